package com.quarero.newRetail;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The map SDK draws with OpenGL, which never renders here, so it never says that the map has loaded.
 * This finds the screen's map-loaded listeners inside the SDK's map and calls them, as the SDK
 * would after its first frame.
 */
public final class MapLoaded {

    private MapLoaded() {
    }

    public static int fire(MapView mapView) {
        Set<AMap.OnMapLoadedListener> found = Collections.newSetFromMap(new IdentityHashMap<>());
        search(mapView.getMap(), 0, Collections.newSetFromMap(new IdentityHashMap<>()), found);
        for (AMap.OnMapLoadedListener listener : found) {
            listener.onMapLoaded();
        }
        return found.size();
    }

    private static void search(Object node, int depth, Set<Object> seen, Set<AMap.OnMapLoadedListener> found) {
        if (node == null || depth > 7 || !seen.add(node)) {
            return;
        }
        if (node instanceof AMap.OnMapLoadedListener && !node.getClass().getName().startsWith("com.a")) {
            found.add((AMap.OnMapLoadedListener) node);
            return;
        }
        if (node instanceof Collection) {
            for (Object item : ((Collection<?>) node).toArray()) {
                search(item, depth + 1, seen, found);
            }
            return;
        }
        if (node instanceof Map) {
            search(((Map<?, ?>) node).values(), depth + 1, seen, found);
            return;
        }
        if (node.getClass().isArray() && !node.getClass().getComponentType().isPrimitive()) {
            for (int i = 0; i < Array.getLength(node); i++) {
                search(Array.get(node, i), depth + 1, seen, found);
            }
            return;
        }
        String name = node.getClass().getName();
        if (!name.startsWith("com.amap.") && !name.startsWith("com.autonavi.")) {
            return;
        }
        for (Class<?> type = node.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    search(field.get(node), depth + 1, seen, found);
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a field the SDK keeps closed is not where listeners are kept
                }
            }
        }
    }
}
