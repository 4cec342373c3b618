package net.fennora.sytaren.common.debug;

/**
 * The backend environments the module can talk to (chosen on the debug page).
 */
public enum EnvironmentType {
    PRODUCTION("正式环境"),
    SANDBOX("测试环境"),
    MIDETO("Mideto 环境");

    private final String description;

    EnvironmentType(String description) {
        this.description = description;
    }

    public String description() {
        return description;
    }
}
