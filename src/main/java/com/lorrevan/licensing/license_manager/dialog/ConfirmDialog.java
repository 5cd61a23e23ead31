package com.lorrevan.licensing.license_manager.dialog;

import javax.swing.JFrame;

/**
 * showDialog yields true on OK and null otherwise, never false.
 */
public class ConfirmDialog<E> extends FormDialog<Boolean> {

    public ConfirmDialog(JFrame parent, String title, String message) {
        super(parent, title, message, true);
    }

    @Override
    protected void initComponents() {
        // Nothing to do here, this dialog's result is the OK button only
    }

    @Override
    protected Boolean getResult() {
        // Only invoked when confirmed == true
        return true;
    }
}
