package com.lorrevan.licensing.license_manager.dialog;

import com.sun.jna.Platform;

import javax.swing.JFileChooser;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class SystemFileChooser extends JFileChooser {

    private static SystemFileChooser instance = null;

    /**
     * Creates the chooser once on first call and returns that same one afterwards.
     */
    public static SystemFileChooser getInstance() {
        if (instance != null) {
            return instance;
        }
        // On Windows the chooser is created with the system look and feel
        if (Platform.isWindows()) {
            try {
                // Save the current look and feel
                LookAndFeel lastLookAndFeel = UIManager.getLookAndFeel();
                // The chooser takes its UI from the look and feel active when it is built, so it
                // is switched before construction.
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                instance = new SystemFileChooser();
                // Restore the previous look and feel
                UIManager.setLookAndFeel(lastLookAndFeel);
            } catch (IllegalAccessException | UnsupportedLookAndFeelException | InstantiationException | ClassNotFoundException e) {}
        } else {
            instance = new SystemFileChooser();
        }
        return instance;
    }

}
