package net.fennora.sytaren.im.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A talkie group (room): its id, name, members and what the user may do in it.
 */
public class IRoom {
    private final String id;
    private String name;
    private Permission permission;
    private final List<IUser> users = new ArrayList<>();

    public IRoom(String id, String name, Permission permission) {
        this.id = id;
        this.name = name;
        this.permission = permission;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Permission getPermission() {
        return permission;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public List<IUser> getUsers() {
        return users;
    }
}
