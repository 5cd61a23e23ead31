package com.lorrevan.licensing.license_manager.dialog;

import java.util.Arrays;

import javax.swing.JFrame;

/**
 * Shows each dialog of the library over a small owner window and prints what it returned.
 * Started by "mvn test-compile exec:java"; it is kept out of the library's jar.
 */
public class DialogExample {

    public static void main(String[] args) {
        JFrame owner = new JFrame("Dialog example");
        owner.setSize(400, 300);
        owner.setLocationRelativeTo(null);
        owner.setVisible(true);
        System.out.println("MessageDialog returned "
                + new MessageDialog(owner, "Licence saved", "The licence file was written.").showDialog());
        System.out.println("ConfirmDialog returned "
                + new ConfirmDialog<>(owner, "Revoke licence", "Revoke the selected licence?").showDialog());
        System.out.println("ComboDialog returned " + new ComboDialog<>(owner, "Licence type",
                "Choose the type of the new licence:", Arrays.asList("Trial", "Standard", "Enterprise")).showDialog());
        SystemFileChooser chooser = SystemFileChooser.getInstance();
        int option = chooser.showOpenDialog(owner);
        System.out.println("SystemFileChooser returned " + option + (option == SystemFileChooser.APPROVE_OPTION
                ? " with " + chooser.getSelectedFile() : ""));
        System.exit(0);
    }
}
