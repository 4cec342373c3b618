package net.fennora.sytaren.phone.speech;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.MirrorPhoneCard;
import net.fennora.sytaren.phone.helper.CustomContactsHelper;
import net.fennora.sytaren.phone.model.CustomContact;
import net.fennora.sytaren.phone.utils.PhoneUtils;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * The phone by voice: call a contact by name (or a number said), open the phone page.
 */
public class SlaverPhone extends VoiceSlaver {
    /** the voice's call: clickCallPhone's "from" */
    static final int FROM_SPEECH = 2;
    private static final Pattern CALL = Pattern.compile("(打电话|打个电话|呼叫|拨打|拨号(?!盘$)|打给)给?(.+)");
    private static final Pattern NUMBER = Pattern.compile("[0-9]{3,}");
    private static final Pattern OPEN = Pattern.compile("(打开)?(电话|拨号盘|通讯录|通话记录)");
    private static volatile SlaverPhone sInstance;

    private SlaverPhone() {
        super();
    }

    public static SlaverPhone getsInstance() {
        if (sInstance == null) {
            synchronized (SlaverPhone.class) {
                if (sInstance == null) {
                    sInstance = new SlaverPhone();
                }
            }
        }
        return sInstance;
    }

    /** Reads the phone's contacts, which calls by name look in. */
    public void initPhoneContact() {
        CustomContactsHelper.getInstance().loadContactsByForce(false);
    }

    @Override
    public ProcessResult process(SRData data) {
        String text = data.getRawText();
        Matcher call = CALL.matcher(text);
        if (call.matches()) {
            String who = call.group(2);
            String number = NUMBER.matcher(who).matches() ? who : null;
            String name = who;
            if (number == null) {
                for (CustomContact contact : CustomContactsHelper.getInstance().getCustomContactList()) {
                    if (who.equals(contact.getName())) {
                        number = contact.getNumber();
                        name = contact.getName();
                        break;
                    }
                }
            }
            if (number == null) {
                return new ProcessResult(ProcessResultCode.ExitAndRead, context.getString(R.string.speech_no_contact, who));
            }
            String callName = name;
            String callNumber = number;
            return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, context.getString(R.string.speech_calling, callName))
                    .setAction(() -> PhoneUtils.clickCallPhone(context, callName, callNumber, FROM_SPEECH));
        }
        if (OPEN.matcher(text).matches()) {
            return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(R.string.speech_open_ok))
                    .setAction(() -> MirrorPhoneCard.topClick(context));
        }
        return null;
    }

    @Override
    public List<String> getTips() {
        return Arrays.asList("打电话给张三", "打开电话");
    }
}
