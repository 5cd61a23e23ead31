/*
 * Tests each dialog by arming a background waiter before the blocking showDialog call, so the
 * waiter can act on the modal window while the test thread is stuck inside it. whenShown polls
 * every 50 ms for a showing window of the wanted type, then hands the action to the event thread.
 * button and find walk the dialog's component tree to reach the control to click or change.
 */
package com.lorrevan.licensing.license_manager.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Needs a real display (Xvfb in CI); a helper thread acts on each modal dialog once it shows, and
 * the timeouts fail a dialog that never closes.
 */
public class DialogTest {

    @Test(timeout = 10000)
    public void comboDialogReturnsPreselectedFirstOrPickedOption() {
        // Nothing is changed before OK, so the expected result "a" is the list's first entry,
        // preselected.
        click("OK");
        assertEquals("a", new ComboDialog<>(null, "Choose", "Pick one", Arrays.asList("a", "b", "c")).showDialog());
        // Index 2 of a, b, c is "c", which the following assertion expects back.
        whenShown(ComboDialog.class, d -> {
            ((JComboBox<?>) find(d, c -> c instanceof JComboBox)).setSelectedIndex(2);
            button(d, "OK").doClick();
        });
        assertEquals("c", new ComboDialog<>(null, "Choose", "Pick one", Arrays.asList("a", "b", "c")).showDialog());
    }

    @Test(timeout = 10000)
    public void comboDialogGivesNullOnCancelOrEmptyList() {
        click("Cancel");
        assertNull(new ComboDialog<>(null, "Choose", "Pick one", Arrays.asList("a", "b")).showDialog());
        click("OK");
        // Even with OK pressed, an empty list is expected to give null because there is no entry
        // to return.
        assertNull(new ComboDialog<String>(null, "Choose", "Pick one", Collections.emptyList()).showDialog());
    }

    @Test(timeout = 10000)
    public void confirmDialogReturnsTrueOnOkAndNullOnCancelOrClose() {
        click("OK");
        assertEquals(Boolean.TRUE, new ConfirmDialog<>(null, "Confirm", "Sure?").showDialog());
        click("Cancel");
        assertNull(new ConfirmDialog<>(null, "Confirm", "Sure?").showDialog());
        // Closing through a WINDOW_CLOSING event, not a button, must also give null.
        whenShown(FormDialog.class, d -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
        assertNull(new ConfirmDialog<>(null, "Confirm", "Sure?").showDialog());
    }

    @Test(timeout = 10000)
    public void messageDialogHasOnlyOkAndReturnsNull() {
        MessageDialog dialog = new MessageDialog(null, "Heading", "Message");
        click("OK");
        assertNull(dialog.showDialog());
        // Runs after the dialog has closed; find still searches its components and must return
        // null because no Cancel button exists.
        assertNull(button(dialog, "Cancel"));
    }

    @Test(timeout = 10000)
    public void systemFileChooserIsSharedAndReturnsApprovedFile() {
        SystemFileChooser chooser = SystemFileChooser.getInstance();
        assertSame(chooser, SystemFileChooser.getInstance());
        File file = new File("licence.lic");
        // The chooser's window is matched as a plain JDialog, not a FormDialog.
        whenShown(JDialog.class, d -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        // Blocks until the waiter's approveSelection closes the chooser.
        assertEquals(JFileChooser.APPROVE_OPTION, chooser.showOpenDialog(null));
        assertEquals(file, chooser.getSelectedFile());
    }

    /** Clicks the button with this text on the next form dialog that shows. */
    private static void click(String text) {
        whenShown(FormDialog.class, d -> button(d, text).doClick());
    }

    /** On another thread, waits until a window of this type shows, then acts on it in the event thread. */
    private static <W extends Window> void whenShown(Class<W> type, Consumer<W> action) {
        Thread waiter = new Thread(() -> {
            while (true) {
                for (Window window : Window.getWindows()) {
                    if (type.isInstance(window) && window.isShowing()) {
                        // Swing components may only be touched on the event thread; the modal loop
                        // keeps dispatching events, so this runs while showDialog is still
                        // blocked.
                        SwingUtilities.invokeLater(() -> action.accept(type.cast(window)));
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // Daemon, so a waiter whose window never appears cannot keep the JVM running after the
        // tests.
        waiter.setDaemon(true);
        waiter.start();
    }

    private static JButton button(Container parent, String text) {
        return (JButton) find(parent, c -> c instanceof JButton && text.equals(((JButton) c).getText()));
    }

    private static Component find(Container parent, Predicate<Component> match) {
        for (Component child : parent.getComponents()) {
            // Depth-first: a child is tested before its descendants, and the first match in child
            // order wins.
            Component found = match.test(child) ? child
                    : child instanceof Container ? find((Container) child, match) : null;
            if (found != null) {
                return found;
            }
        }
        // Null when no component matches, as the missing-Cancel assertion relies on.
        return null;
    }
}
