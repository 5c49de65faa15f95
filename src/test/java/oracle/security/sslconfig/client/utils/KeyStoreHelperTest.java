/*
 * Round-trips KeyStoreHelper's two on-disk layouts in a JUnit temporary folder. JKS keystores are
 * saved as one <name>.jks file each. Wallets are saved as one subfolder each, holding ewallet.p12,
 * cwallet.sso, or both. Every test saves with one helper and reads back with a fresh one, so
 * nothing passes through memory between the two.
 */
package oracle.security.sslconfig.client.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class KeyStoreHelperTest {

    @TempDir
    File folder;

    @Test
    public void savesAndLoadsJKSFiles() throws Exception {
        KeyStoreHelper helper = new KeyStoreHelper();
        helper.setKeyStore("one", new byte[] {1, 2}, null);
        helper.setKeyStore("two", new byte[] {3}, null);
        helper.saveJKSFiles(folder.getPath());
        // Setting null removes the entry, and the second save deletes two.jks. Saving therefore
        // mirrors the helper's map and does not only add files.
        helper.setKeyStore("two", null);
        helper.saveJKSFiles(folder.getPath());
        assertTrue(new File(folder, "one.jks").exists());
        assertFalse(new File(folder, "two.jks").exists());

        KeyStoreHelper loaded = new KeyStoreHelper();
        loaded.loadJKSFiles(folder.getPath());
        assertArrayEquals(new String[] {"one"}, loaded.getKeyStoreNames());
        // Loading names each keystore after its file without the .jks suffix.
        assertArrayEquals(new byte[] {1, 2}, loaded.getKeyStore("one").get(0));
    }

    @Test
    public void savesAndLoadsWalletFolders() throws Exception {
        KeyStoreHelper helper = new KeyStoreHelper();
        // With both parts, element 0 lands in ewallet.p12 and element 1 in cwallet.sso. The
        // one-element list for sso is written as cwallet.sso alone.
        helper.setKeyStore("full", new byte[] {1}, new byte[] {2});
        ArrayList<byte[]> ssoOnly = new ArrayList<byte[]>();
        ssoOnly.add(new byte[] {3});
        helper.setKeyStore("sso", ssoOnly);
        helper.saveWalletFiles(folder.getPath());
        assertTrue(new File(folder, "full/ewallet.p12").exists());
        assertTrue(new File(folder, "full/cwallet.sso").exists());
        assertTrue(new File(folder, "sso/cwallet.sso").exists());
        assertFalse(new File(folder, "sso/ewallet.p12").exists());

        KeyStoreHelper loaded = new KeyStoreHelper();
        loaded.loadWalletFiles(folder.getPath());
        assertArrayEquals(new byte[] {1}, loaded.getKeyStore("full").get(0));
        assertArrayEquals(new byte[] {2}, loaded.getKeyStore("full").get(1));
        assertArrayEquals(new byte[] {3}, loaded.getKeyStore("sso").get(0));
        // The flag is "true" when the wallet has an ewallet.p12, as for full, and "false" for the
        // wallet with only cwallet.sso.
        HashMap<String, String> names = loaded.getKeyStoreNameMap("pkcs12");
        assertEquals("true", names.get("full"));
        assertEquals("false", names.get("sso"));
    }

    @Test
    public void keepsWalletFolderWithoutAutoLoginFile() throws Exception {
        // A wallet folder holding only ewallet.p12 must be loaded as a password wallet and saved
        // back unchanged. Its bytes are kept, and no cwallet.sso is created for it.
        new File(folder, "p12").mkdir();
        KeyStoreHelper helper = new KeyStoreHelper();
        helper.writeFile(new File(folder, "p12/ewallet.p12").getPath(), new byte[] {4});
        helper.loadWalletFiles(folder.getPath());
        assertEquals("true", helper.getKeyStoreNameMap("pkcs12").get("p12"));
        helper.saveWalletFiles(folder.getPath());
        assertArrayEquals(new byte[] {4}, helper.readFile(new File(folder, "p12/ewallet.p12").getPath()));
        assertFalse(new File(folder, "p12/cwallet.sso").exists());
    }
}
