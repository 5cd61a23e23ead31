/*
 * Modal dialog asking the user to pick one option from a list; showDialog returns the selected
 * option after OK, or null after Cancel.
 */
package com.lorrevan.licensing.license_manager.dialog;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;

public class ComboDialog<E> extends FormDialog<E> {

    /**
     * Created in initComponents, which the superclass constructor calls; it has no initializer
     * because one would run afterwards and overwrite it.
     */
    private JComboBox<E> comboBox;

    public ComboDialog(JFrame parent, String title, String description, List<E> options) {
        super(parent, title, description, true);
        comboBox.setModel(new DefaultComboBoxModel<>((E[]) options.toArray()));
        if (options.size() > 0) {
            comboBox.setSelectedIndex(0);
        }
    }

    @Override
    protected void initComponents() {
        comboBox = new JComboBox<>();
        add(comboBox, "span, grow, pushy, wrap 20:push");
    }

    @Override
    protected E getResult() {
        return (E)comboBox.getSelectedItem();
    }
}
