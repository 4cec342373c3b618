/*
 * Reads and writes one VM's stored settings through the host's content provider. Each update
 * method serialises a model to JSON and writes it into the provider row whose vm_id matches. It
 * returns true only if at least one row changed. The load methods and the status lookup delegate
 * to VmosStateQuery. decodeString rebuilds the provider path name at run time from integer
 * constants and the shared state in CipherState.
 */
package com.galtator.core;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.strings.cipher.CipherState;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.provider.VMOSUriProvider;
import com.galtator.provider.VmosStateQuery;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.GsonUtils;

class VmConfigUpdater {
    /**
     * Key material for decodeString. It is cloned on each call, so the permutations applied during
     * decoding never change this array.
     */
    private static int[] STRING_KEY = {-403232476, -1779520729, -1980370064, 1615637554, -1024690961, 1336552077,
            -382285461, -1478088958, 1809251176, -1412180465, -192059549, 1596255772, -620245950, 445539213,
            1917380484, 590004816, 1373705997, -276818665};

    static int lookupVmStatus(int vmId) {
        return VmosStateQuery.getStatus(vmId);
    }

    /**
     * A null RomInfo returns false without touching the provider. False also means no row matched
     * the vm_id.
     */
    static boolean updateRomInfo(int vmId, RomInfo romInfo) {
        if (romInfo == null) {
            return false;
        }
        Context context = VMOSAppContext.getContext();
        Uri uri = VMOSUriProvider.getUri(context, decodeString(new int[]{-1070445482, -975683819}, 2).intern());
        ContentValues values = new ContentValues();
        values.put("rom_info", GsonUtils.toJson(romInfo));
        return context.getContentResolver().update(uri, values, "vm_id = ?", new String[]{String.valueOf(vmId)}) > 0;
    }

    /**
     * Writes the same JSON to both the default and the current environment columns, so the current
     * environment is reset to match the new default.
     */
    static boolean updateDefaultEnv(int vmId, VMOSEnvInfo envInfo) {
        if (envInfo == null) {
            return false;
        }
        Context context = VMOSAppContext.getContext();
        Uri uri = VMOSUriProvider.getUri(context, decodeString(new int[]{-1070445482, -975683819}, 2).intern());
        ContentValues values = new ContentValues();
        String json = GsonUtils.toJson(envInfo);
        values.put("default_env_info", json);
        values.put("env_info", json);
        return context.getContentResolver().update(uri, values, "vm_id = ?", new String[]{String.valueOf(vmId)}) > 0;
    }

    /**
     * Only non-null arguments add columns, so a null argument leaves its stored value unchanged.
     * False comes back without a call when both are null.
     */
    static boolean updateEnvAndProperty(int vmId, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        if (envInfo == null && propertyInfo == null) {
            return false;
        }
        Context context = VMOSAppContext.getContext();
        Uri uri = VMOSUriProvider.getUri(context, decodeString(new int[]{-1070445482, -975683819}, 2).intern());
        ContentValues values = new ContentValues();
        if (envInfo != null) {
            values.put("env_info", GsonUtils.toJson(envInfo));
        }
        if (propertyInfo != null) {
            values.put("property_info", GsonUtils.toJson(propertyInfo));
        }
        return context.getContentResolver().update(uri, values, "vm_id = ?", new String[]{String.valueOf(vmId)}) > 0;
    }

    static RomInfo loadRomInfo(int vmId) {
        return VmosStateQuery.getRomInfo(vmId);
    }

    static VMOSEnvInfo loadDefaultEnv(int vmId) {
        return VmosStateQuery.queryObject(vmId, "default_env_info", VMOSEnvInfo.class);
    }

    /**
     * The provider must return a Bundle that holds the binder under engine_callback_binder.
     */
    static IBinder getEngineBinder(Context context, int vmId) {
        // The provider picks the VM from the vm_id entry in this Bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("vm_id", vmId);
        Uri uri = VMOSUriProvider.getProviderUri(VMOSAppContext.getContext());
        return context.getContentResolver().call(uri, "getEngineCallback", null, bundle).getBinder("engine_callback_binder");
    }

    // Decodes an encoded constant string, two chars per int, with the block cipher state in CipherState.
    private static String decodeString(int[] data, int length) {
        String s;
        // CipherState keeps its left, right and index values in static fields, so decoding has to
        // hold CipherState.LOCK; two unlocked calls would overwrite each other's working values.
        synchronized (CipherState.LOCK) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] key = STRING_KEY.clone();
            CipherState.index = 0;
            // Each pass reads two ints as one 64-bit block, so data must have an even length. Each
            // pass writes four chars, so two ints give four chars.
            while (CipherState.index < data.length) {
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                // Rebuilding each half from its two 16-bit chars yields the original int, because
                // char widens without a sign.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.permuteKey(key);
                // Sixteen rounds, each mixing the left half with one key word and folding the
                // result into the right half, then swapping the halves.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= key[round])
                            ^ CipherState.right;
                    int tmp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = tmp;
                }
                // The last round's swap is undone, and key words 16 and 17 are XORed into the
                // halves as the final step.
                int tmp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = tmp;
                CipherState.right = tmp ^ key[16];
                CipherState.left ^= key[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.permuteKey(key);
                chars[CipherState.index << 1] = block[0];
                chars[(CipherState.index << 1) + 1] = block[1];
                chars[(CipherState.index << 1) + 2] = block[2];
                chars[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Only the first length chars are kept; for example, the two-int inputs above give
            // four chars and keep two.
            s = new String(chars, 0, length);
        }
        return s;
    }
}
