/*
 * Builds the voice command handlers once, guarded by a first-init flag held in EngineManager, and
 * wires them in three places. MvWDispatcher receives four of them for wake-word commands.
 * VoicePresenter gets them as processors, but only after its init reports completion.
 * EngineManager.initVoiceSlaver gets them as one list. The navigation handler is included only
 * when the custom-made config supports navigation or Config.isSdk() is true. Phone contacts are
 * loaded on a pool thread while the rest of the setup continues.
 */
package net.fennora.sytaren;

import android.content.Context;

import java.util.ArrayList;

import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.music.speech.SlaverNewMusic;
import net.fennora.sytaren.music.speech.SlaverQQMusic;
import net.fennora.sytaren.navi.speech.SlaverChat;
import net.fennora.sytaren.navi.speech.SlaverNavAction;
import net.fennora.sytaren.navi.speech.SlaverNavi;
import net.fennora.sytaren.navi.speech.SlaverSimpleNavi;
import net.fennora.sytaren.navi.speech.SlaverUpdateCompanyAddress;
import net.fennora.sytaren.navi.speech.SlaverUpdateHomeAddress;
import net.fennora.sytaren.phone.speech.SlaverPhone;
import net.fennora.sytaren.speech.MvWDispatcher;
import net.fennora.sytaren.speech.SpeechSource;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.presenter.MVWPresenter;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;
import net.fennora.sytaren.speech.slaver.SlaverCMDS;
import net.fennora.sytaren.speech.slaver.SlaverContentService;
import net.fennora.sytaren.speech.slaver.SlaverMVW;
import net.fennora.sytaren.speech.slaver.SlaverStock;
import net.fennora.sytaren.speech.slaver.SlaverTime;
import net.fennora.sytaren.speech.slaver.SlaverWeather;
import net.fennora.sytaren.thirdapp.speech.SlaverThirdApp;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.L;

public class SpeechBridge {

    /**
     * Runs from the presenter's init-complete callback with the handlers built in initSlaver.
     * Processors are added in the order written. Both conditions are evaluated when the callback
     * runs, not when initSlaver ran, so they read the config at that later moment.
     */
    private static void addProcessors(SlaverCMDS cmds, SlaverMVW mvw, SlaverWeather weather, SlaverContentService contentService, SlaverTime time, SlaverStock stock, SlaverPage page, SlaverNavAction navAction,
                                      SlaverUpdateHomeAddress homeAddress, SlaverUpdateCompanyAddress companyAddress, SlaverNavi navi, SlaverSimpleNavi simpleNavi,
                                      SlaverQQMusic slaverQQMusic, SlaverNewMusic newMusic, SlaverPhone slaverPhone, SlaverChat slaverChat, SlaverThirdApp thirdApp,
                                      VoicePresenter presenter, SpeechSource source) {
        presenter.addProcessor(cmds);
        // The wake-word handler becomes a processor only when the engine supports speech wakeup,
        // though the engine list always includes it.
        if (EngineManager.getSupportSettings().supportSpeechWakeup()) {
            presenter.addProcessor(mvw);
        }
        presenter.addProcessor(weather);
        presenter.addProcessor(contentService);
        presenter.addProcessor(time);
        presenter.addProcessor(stock);
        presenter.addProcessor(page);
        presenter.addProcessor(navAction);
        presenter.addProcessor(homeAddress);
        presenter.addProcessor(companyAddress);
        // Same navigation test as in initSlaver's list. This copy is evaluated at callback time,
        // so a config change in between could make the two disagree.
        if (CustomMadeManager.config().supportNavi() || Config.isSdk()) {
            presenter.addProcessor(navi);
        }
        presenter.addProcessor(simpleNavi);
        presenter.addProcessor(slaverQQMusic);
        presenter.addProcessor(newMusic);
        presenter.addProcessor(slaverPhone);
        //智能对话
        presenter.addProcessor(slaverChat);
        presenter.addProcessor(thirdApp);
    }

    public static void initSlaver(Context context) {
        boolean isSlaverFistInit = EngineManager.getInstance().isSlaverFistInit();
        L.d("SpeechBridge", "isSlaverFistInit = " + isSlaverFistInit);
        // A null context, or a flag already set, makes the whole method do nothing.
        if (context != null && !isSlaverFistInit) {
            // The dispatcher is registered as the wake-word command listener before any slaver is
            // added to it.
            MVWPresenter.getInstance().addMVMCommandListener(MvWDispatcher.get());
            SlaverCMDS cmds = new SlaverCMDS(context);
            SlaverMVW mvw = new SlaverMVW(context);
            SlaverWeather slaverWeather = new SlaverWeather(context);
            SlaverContentService contentService = new SlaverContentService(context);
            SlaverTime time = new SlaverTime();
            SlaverStock stock = new SlaverStock(context);
            SlaverPage page = new SlaverPage(context);
            final SlaverUpdateHomeAddress homeAddress = new SlaverUpdateHomeAddress(context);
            final SlaverUpdateCompanyAddress companyAddress = new SlaverUpdateCompanyAddress(context);
            final SlaverNavi navi = new SlaverNavi(context);
            SlaverNavAction navAction = new SlaverNavAction();
            SlaverSimpleNavi simpleNavi = new SlaverSimpleNavi(context);
            final SlaverQQMusic qqMusic = new SlaverQQMusic(context);
            final SlaverNewMusic newMusic = new SlaverNewMusic(context);
            // Unlike the others, the phone handler is a shared instance obtained from SlaverPhone
            // rather than created here.
            final SlaverPhone slaverPhone = SlaverPhone.getsInstance();

            SlaverChat chat = new SlaverChat(context);
            final SlaverThirdApp slaverThirdApp = new SlaverThirdApp(context);
            // Contact loading runs on the thread pool so it does not block this method; it may
            // still be running when the registrations below finish.
            CBThreadPoolExecutor.getThreadPoolExecutor().execute(new RunnableWithName("initPhoneContact") {
                @Override
                public void run() {
                    slaverPhone.initPhoneContact();
                }
            });
            // Only these four handlers receive wake-word commands through the dispatcher.
            MvWDispatcher.get().addSlaver(cmds);
            MvWDispatcher.get().addSlaver(page);
            MvWDispatcher.get().addSlaver(navAction);
            MvWDispatcher.get().addSlaver(newMusic);
            VoicePresenter presenter = VoicePresenter.getPresenter();
            // init is called before addOnInitComplete. The processors are attached only in that
            // callback, through the presenter it supplies.
            presenter.init();

            presenter.addOnInitComplete((readyPresenter, source) -> addProcessors(cmds, mvw, slaverWeather, contentService, time, stock, page, navAction,
                    homeAddress, companyAddress, navi, simpleNavi, qqMusic, newMusic, slaverPhone, chat, slaverThirdApp, readyPresenter, source));

            // The order differs from addProcessors: the wake-word handler comes first and is added
            // with no wakeup check, and navAction follows navi.
            ArrayList<VoiceSlaver> list = new ArrayList<>();
            list.add(mvw);
            list.add(cmds);
            list.add(slaverWeather);
            list.add(contentService);
            list.add(time);
            list.add(stock);
            list.add(page);
            list.add(homeAddress);
            list.add(companyAddress);
            if (CustomMadeManager.config().supportNavi() || Config.isSdk()) {
                list.add(navi);
            }
            list.add(navAction);
            list.add(simpleNavi);
            list.add(qqMusic);
            list.add(newMusic);
            list.add(slaverPhone);
            list.add(chat);
            list.add(slaverThirdApp);
            EngineManager.getInstance().initVoiceSlaver(list);


            // Set only after every registration above has run. If any earlier step throws, the
            // flag stays false and a later call retries the setup.
            EngineManager.getInstance().setSlaverFistInit(true);
        }
    }
}
