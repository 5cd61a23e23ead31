/*
 * Base for modal dialogs that show a read-only description above components supplied by a
 * subclass, then an OK button and optionally a Cancel button. The constructor lays out the
 * description, calls initComponents, then adds the buttons. showDialog blocks until a button hides
 * the dialog, and returns getResult only if OK was pressed, otherwise null.
 */
package com.lorrevan.licensing.license_manager.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import net.miginfocom.swing.MigLayout;

public abstract class FormDialog<E> extends JDialog {

    protected boolean confirmed = false;
    protected MigLayout layout;

    public FormDialog(JFrame parent, String title, String description, boolean addCancel) {
        super(parent, title, false);
        layout = new MigLayout("gap 10", "p, grow", "20[p][p][p]");
        setLayout(layout);
        setModal(true);
        setTitle(title);
        JTextArea descriptionTextArea = new JTextArea(description);
        descriptionTextArea.setEditable(false);
        descriptionTextArea.setBorder(null);
        descriptionTextArea.setBackground(getBackground());
        add(descriptionTextArea, "span, grow, wrap");
        // Runs before subclass field initializers, so subclasses must create their components here
        // rather than in field initializers.
        initComponents();
        // This empty growing label pushes the buttons to the right edge.
        add(new JLabel(""), "grow, pushx");
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                confirmed = true;
                setVisible(false);
            }
        });
        add(ok, "w 80!");
        if (addCancel) {
            JButton cancel = new JButton("Cancel");
            cancel.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    confirmed = false;
                    setVisible(false);
                }
            });
            add(cancel, "w 80!");
        }
    }

    protected abstract void initComponents();

    protected abstract E getResult();

    public E showDialog() {
        pack();
        invalidate();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        // setVisible blocks because the dialog is modal, so this line runs only after the dialog
        // is hidden.
        return confirmed ? getResult() : null;
    }

}
