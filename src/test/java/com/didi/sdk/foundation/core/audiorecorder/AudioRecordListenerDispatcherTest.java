/*
 * Drives the audio recorder's listener dispatcher from both sides. One side is the app's business
 * managers: login, online state, travel, orders and speech. The other is the recorder's own
 * callbacks: start, ticks, errors, uploads and mic permission. A single Events object implements
 * every listener interface and records each callback as a string, so one ordered list shows which
 * events got through and in what sequence. The app context also exposes a recorder controller
 * whose flags show how these events affect recording. The second test shows that after deInit the
 * app's managers no longer reach listeners, while the recorder side still does.
 */
package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.audiorecorder.model.RecordResult;
import com.didi.sdk.business.api.UserSession;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener;
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.omega.sdk.init.TrackedEvents;
import com.peltelin.driver.app.third.audiorecorder.AudioRecordBizManagersImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordListenerDispatcherTest {

    /** Writes down every event it hears, in order. */
    static class Events implements AudioRecordStateListener, AudioRecordErrorListener, AudioRecordDurationListener,
            MicPermissionCheckCallback, AudioRecordUploadListener, BizPassportManager.LoginStateChangedListener,
            BizOnlineStateManager.OnlineStateChangedListener, BizOrderServingManager.TravelServingStateChangedListener,
            BizOrderServingManager.OrderOrStateChangedListener, TtsService.TtsListener {
        /**
         * The strings carry the arguments too. For example, "online true true" is isOnline
         * followed by bySetOnline.
         */
        final List<String> seen = new ArrayList<>();

        public void onAudioRecordStart() { seen.add("start"); }
        public void onAudioRecordResume() { seen.add("resume"); }
        public void onAudioRecordPause() { seen.add("pause"); }
        public void onAudioRecordStop() { seen.add("stop"); }
        public void onRecordError(int errCode) { seen.add("error " + errCode); }
        public void onTimeTick(int duration) { seen.add("tick " + duration); }
        public void onMicPermissionGranted() { seen.add("mic granted"); }
        public void onMicPermissionDenied() { seen.add("mic denied"); }
        /**
         * The upload record is written through its toString, which the first test matches field by
         * field.
         */
        public void onSuccess(SimpleRecord record) { seen.add("uploaded " + record); }
        public void onFail(SimpleRecord record, int errNo, Throwable throwable) { seen.add("upload failed " + errNo); }
        public void onLoginStateChanged(boolean isLogin) { seen.add("login " + isLogin); }
        public void onOnlineStateChanged(boolean isOnline, boolean bySetOnline) { seen.add("online " + isOnline + " " + bySetOnline); }
        public void onTravelBegin() { seen.add("travel begin"); }
        /**
         * The test builds BizOrder values from lambdas, so getStatus is its only abstract method,
         * and the lambda's value is the status that gets recorded.
         */
        public void onTravelEnd(BizOrderServingManager.BizOrder order) { seen.add("travel end " + order.getStatus()); }
        public void onOrderOrStateChanged(BizOrderServingManager.BizOrder order) { seen.add("order " + order.getStatus()); }
        /**
         * Only the task id and the length are recorded; the data bytes never appear in the string.
         */
        public void onTtsStart(int taskId, byte[] ttsData, int len) { seen.add("tts start " + taskId + " " + len); }
        public void onTtsStop(int taskId) { seen.add("tts stop " + taskId); }

        /**
         * Registers this one object for all ten listener kinds, so a registration missing here
         * would show up as a missing string in seen.
         */
        void registerAll(AudioRecordListenerDispatcher d) {
            d.registerRecordStateListener(this);
            d.registerRecordErrorListener(this);
            d.registerRecordDurationListener(this);
            d.registerMicPermissionGrantListener(this);
            d.registerAudioUploadListener(this);
            d.registerLoginStateChangedListener(this);
            d.registerOnlineStateChangedListener(this);
            d.registerTravelServingStateChangedListener(this);
            d.registerOrderOrStateChangeListener(this);
            d.registerTtsListener(this);
        }
    }

    @Test
    public void routesRecorderAndAppEventsToItsListeners() {
        // Calls on the app's managers reach this dispatcher, which forwards them to the registered
        // listeners, as the first seven expected strings show.
        AudioRecordListenerDispatcher dispatcher = AppContext.INSTANCE.getDispatcher();
        AudioRecordBizManagersImpl managers = AudioRecordBizManagersImpl.INSTANCE;
        AppContext.RecorderController controller = AppContext.INSTANCE.getRecorderController();
        Events events = new Events();
        events.registerAll(dispatcher);

        // the app's managers
        UserSession.getInstance().login(Collections.singletonMap("uid", "7"));
        managers.setOnlineState(true, true);
        managers.travelBegin();
        // Login, going online and starting travel together leave the controller logged in, enabled
        // and serving before any recording starts.
        assertTrue(controller.isLoggedIn() && controller.isEnabled() && controller.isServing());
        // The lambdas are orders with status 4 and status 5, and the status is all the listeners
        // record of them.
        managers.orderOrStateChanged(() -> 4);
        managers.travelEnd(() -> 5);
        // The array has two bytes and len is 2; only the id 3 and the len reach the recorded
        // string.
        managers.ttsStart(3, new byte[]{1, 2}, 2);
        managers.ttsStop(3);
        // the recorder, as it calls the dispatcher
        dispatcher.onStart();
        // onStart starts the controller's timer, and the error -9 below stops it again.
        assertTrue(controller.isTimerRunning());
        dispatcher.onTimeTick(2);
        dispatcher.onError(-9);
        assertFalse(controller.isTimerRunning());
        // RecordResult's fields reach upload listeners as a SimpleRecord in the same order: path,
        // duration, size, start time, end time, order id and upload id.
        dispatcher.onSuccess(new RecordResult("/a.mp3", 60, 900L, 1000L, 2000L, "o1", "u1"));
        // A failure passes only its error number, 12, into the string, and the null throwable and
        // null upload id are accepted.
        dispatcher.onFail(new RecordResult("/b.mp3", 1, 1L, 1L, 2L, "o2", null), 12, null);
        dispatcher.notifyMicPermissionDenied();
        // A denied mic disables the controller and also sends a tracking event with granted set to
        // false.
        assertFalse(controller.isEnabled());

        // Thirteen entries in call order show that each callback was forwarded exactly once and in
        // sequence.
        assertEquals(List.of("login true", "online true true", "travel begin", "order 4", "travel end 5",
                "tts start 3 2", "tts stop 3", "start", "tick 2", "error -9",
                "uploaded SimpleRecord(filePath=/a.mp3, duration=60, fileSize=900, startTime=1000, endTime=2000, orderId=o1, uploadId=u1)",
                "upload failed 12", "mic denied"), events.seen);
        // last reads the newest tracking event, which here is the one sent by the mic denial.
        OmegaSDK.Event last = TrackedEvents.last();
        assertEquals("audio_record_mic_permission", last.id);
        assertEquals(false, last.params.get("granted"));
    }

    @Test
    public void deInitLeavesTheManagersAndUnregisterStopsAListener() {
        AudioRecordListenerDispatcher dispatcher = AppContext.INSTANCE.getDispatcher();
        Events events = new Events();
        events.registerAll(dispatcher);
        // With the state listener removed, onStop is not heard, so nothing has been recorded
        // before deInit.
        dispatcher.unregisterRecordStateListener(events);
        dispatcher.onStop();

        // After deInit, the managers' online change and the logout no longer reach this listener,
        // so no "online" or "login" entry appears.
        dispatcher.deInit();
        AudioRecordBizManagersImpl.INSTANCE.setOnlineState(false, false);
        UserSession.getInstance().logout();
        // The pause comes while the state listener is unregistered, so it is missed. Registering
        // again lets the resume through, which leaves exactly "resume".
        dispatcher.onPause();
        dispatcher.registerRecordStateListener(events);
        dispatcher.onResume();
        assertEquals(List.of("resume"), events.seen);
    }
}
