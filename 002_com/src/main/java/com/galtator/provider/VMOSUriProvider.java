package com.galtator.provider;

import android.content.Context;
import android.net.Uri;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Addresses of the VM provider, which keeps the VM records (tables vm and vm_state), and the
 * names of their columns.
 */
public final class VMOSUriProvider {

    private VMOSUriProvider() {
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".vmos.provider";
    }

    /**
     * content://&lt;package&gt;.vmos.provider
     */
    public static Uri getProviderUri(Context context) {
        return new Uri.Builder().scheme("content").authority(getAuthority(context)).build();
    }

    /**
     * content://&lt;package&gt;.vmos.provider/&lt;path&gt;
     */
    public static Uri getUri(Context context, String path) {
        return getProviderUri(context).buildUpon().appendEncodedPath(path).build();
    }

    /**
     * Columns of the vm table.
     */
    public interface VmColumns {
        String VM_ID = "vm_id";
        String UUID = "uuid";
        String ROM_INFO = "rom_info";
        String DEFAULT_ENV_INFO = "default_env_info";
        String ENV_INFO = "env_info";
        String PROPERTY_INFO = "property_info";
    }

    /**
     * Columns of the vm_state table, joined to vm by uuid.
     */
    public interface VmStateColumns {
        String UUID = "uuid";
        String STATUS = "status";
        String BOOT_TIMESTAMP = "boot_timestamp";
        String BOOT_UPTIME_TIMESTAMP = "boot_uptime_timestamp";
        String UPTIME = "uptime";
    }

    public static final class ColumnHelper {

        private ColumnHelper() {
        }

        /**
         * The values of the String constants of a column interface, in declaration order.
         */
        public static List<String> getColumns(Class<?> columnsClass) {
            List<String> columns = new ArrayList<>();
            for (Field field : columnsClass.getFields()) {
                if (field.getType() == String.class && Modifier.isStatic(field.getModifiers())) {
                    try {
                        columns.add((String) field.get(null));
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
            return columns;
        }
    }
}
