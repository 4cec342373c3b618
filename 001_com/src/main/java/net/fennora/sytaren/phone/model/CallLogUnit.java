package net.fennora.sytaren.phone.model;

/**
 * One entry of the phone's call log.
 */
public class CallLogUnit {
    private final String name;
    private final String number;
    /** CallLog.Calls.TYPE value: incoming, outgoing, missed... */
    private final int type;
    private final long date;

    public CallLogUnit(String name, String number, int type, long date) {
        this.name = name;
        this.number = number;
        this.type = type;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public long getDate() {
        return date;
    }
}
