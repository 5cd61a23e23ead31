/*
 * Modal information dialog with only an OK button; showDialog returns null whether or not OK was
 * pressed.
 */
package com.lorrevan.licensing.license_manager.dialog;

import javax.swing.JFrame;

public class MessageDialog extends FormDialog<Void> {

    public MessageDialog(JFrame parent, String heading, String message) {
        super(parent, heading, message, false);
    }

    @Override
    protected Void getResult() {
        return null;
    }

    @Override
    protected void initComponents() {
        // The message dialog has no extra components
    }
}
