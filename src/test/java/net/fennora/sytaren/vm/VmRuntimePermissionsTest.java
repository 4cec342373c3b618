package net.fennora.sytaren.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtator.env.VMOSEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.fennora.sytaren.util.VmPermissionsXmlHelper;
import net.fennora.sytaren.util.VmRuntimePermissions;

/**
 * The VM's runtime permissions kept over a start: what the guest wrote at this boot wins for the
 * apps it names, and the grants read before the start are kept for the apps it left out.
 */
@RunWith(RobolectricTestRunner.class)
public class VmRuntimePermissionsTest {

    private static String xml(String packages) {
        return "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n"
                + "<runtime-permissions fingerprint=\"fp\">" + packages + "</runtime-permissions>";
    }

    private static String pkg(String name, boolean granted) {
        return "<pkg name=\"" + name + "\"><item name=\"android.permission.CAMERA\" granted=\"" + granted
                + "\" flags=\"0\" /></pkg>";
    }

    @Test
    public void grantsBeforeTheStartAreMergedIntoTheGuestsNewFile() throws Exception {
        VmosRomSingleton rom = VmosRomSingleton.getInstance();
        File file = new File(VMOSEnvironment.getVmRootDir(rom.getVmId()), "data/system/users/0/runtime-permissions.xml");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), xml(pkg("com.example.maps", true) + pkg("com.example.chat", true)).getBytes("UTF-8"));
        VmRuntimePermissions before = rom.getAppRuntimePermissions();

        Files.write(file.toPath(), xml(pkg("com.example.maps", false) + pkg("com.example.music", false)).getBytes("UTF-8"));
        rom.mergeVmRuntimePermissionsXml(before);

        String merged = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(merged, merged.contains("fingerprint=\"fp\""));
        VmRuntimePermissions result = rom.getAppRuntimePermissions();
        assertEquals(3, result.getPackages().size());
        assertEquals("com.example.maps", result.getPackages().get(0).getName());
        assertEquals(false, result.getPackages().get(0).getItems().get(0).isGranted());
        assertEquals("com.example.chat", result.getPackages().get(1).getName());
        assertEquals(true, result.getPackages().get(1).getItems().get(0).isGranted());
        assertEquals("com.example.music", result.getPackages().get(2).getName());
    }

    @Test
    public void aWriteThatStopsPartwayLeavesTheFileAsItWas() throws Exception {
        File file = File.createTempFile("runtime-permissions", ".xml");
        String old = xml(pkg("com.example.maps", true));
        Files.write(file.toPath(), old.getBytes("UTF-8"));
        VmRuntimePermissions stopsAfterThePackages = new VmRuntimePermissions() {
            @Override
            public List<SharedUser> getSharedUsers() {
                throw new IllegalStateException("write stopped");
            }
        };
        stopsAfterThePackages.setFingerprint("fp");
        stopsAfterThePackages.addPackage(new VmRuntimePermissions.PackageEntry());

        VmPermissionsXmlHelper.write(stopsAfterThePackages, file.getPath());

        assertEquals(old, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
