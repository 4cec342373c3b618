package net.fennora.sytaren.common.eventbus;

/**
 * An event posted on the EventBus between the module's parts: a code and its data.
 */
public class EventCenter<T> {

    /** The car asked for the phone keyboard for one of its input fields (data: BackMirrorEditListener). */
    public static final int CODE_COVER_INPUT = 1010;
    /** Back from the input page to the cover. */
    public static final int CODE_COVER_BACK = 1012;
    /** Choices for the input page (data: ArrayList of String). */
    public static final int CODE_COVER_CHOICES = 1013;
    /** No choices for the input page. */
    public static final int CODE_COVER_NO_RESULT = 1014;

    private final int eventCode;
    private final T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
