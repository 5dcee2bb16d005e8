/*
 * Turns raw TYPE_ORIENTATION sensor readings into a smoothed azimuth and passes it, with pitch and
 * roll, to the registered OrientationListener objects. One shared instance plays two roles. As an
 * OrientationEventListener it records the latest device rotation angle in lastOrientation. As a
 * SensorEventListener it receives readings and, in landscape, shifts the azimuth by that angle
 * before the callbacks. Both sensors are registered when the first listener is added and released
 * when the last is removed or stop is called. smoothedAzimuth and lastOrientation carry over from
 * one event to the next.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServices;

import java.util.ArrayList;
import java.util.List;

public class OrientationSensor extends OrientationEventListener implements SensorEventListener {

    /**
     * Starts at 0 and holds the last accepted average, or the raw value after a jump; each new
     * reading is compared against it.
     */
    private float smoothedAzimuth;
    /**
     * Rotation angle in degrees from onOrientationChanged, starting at 0; it keeps the last valid
     * angle because negative reports are skipped.
     */
    private int lastOrientation;
    /**
     * A plain ArrayList; onSensorChanged iterates over a copy, never over this list directly.
     */
    private List<OrientationListener> listeners = new ArrayList<OrientationListener>();

    private Context context = null;

    private OrientationSensor(Context context) {
        // The rotation listener runs at SENSOR_DELAY_NORMAL, while the orientation sensor itself
        // is registered at SENSOR_DELAY_UI in addListener.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    private static OrientationSensor sInstance;

    /**
     * Lazily creates the instance without synchronization and keeps only the application context,
     * so the caller's context is not retained; contexts passed on later calls are ignored.
     */
    public static OrientationSensor getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OrientationSensor(context.getApplicationContext());
        }

        return sInstance;
    }

    /**
     * 停止
     */
    public void stop() {
        // Clearing first means the next addListener sees size 1 and registers the sensors again.
        listeners.clear();
        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServices.getSystemService(context,
                    Context.SENSOR_SERVICE);
            List<Sensor> sensors = sensorManager.getSensorList(
                    Sensor.TYPE_ORIENTATION);
            // Unregisters under the same non-empty check that addListener used to register; any
            // failure here is swallowed.
            if (!sensors.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 添加监听
     */
    public void addListener(OrientationListener listener) {
        // Duplicates are skipped, so a listener gets one callback per reading however often it is
        // added.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Only the step from zero to one listener starts the sensors; later additions just
            // join the list.
            if (listeners.size() == 1) { // first entry
                // 开始监听
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) SystemServices.getSystemService(context,
                            Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(
                            Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        // Uses the first sensor in the list when several are reported.
                        sensorManager.registerListener(this, sensors.get(0),
                                SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * 取消监听
     */
    public void removeListener(OrientationListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            // Only removing the last listener releases the sensors; removing an unknown listener
            // does nothing.
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) SystemServices.getSystemService(context,
                            Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(
                            Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float value = event.values[0];
            float pitch = event.values[1];
            float roll = event.values[2];
            // A reading of exactly 0 is dropped without touching smoothedAzimuth.
            if (value == 0) return;
            // Example: smoothed 350 and reading 10 differ by 340, so smoothedAzimuth becomes 10
            // and no callback fires; the next reading is then averaged against 10.
            if (Math.abs(smoothedAzimuth - value) > 30) { // 值在突变，丢弃这次
                smoothedAzimuth = value;
                return;
            }
            // Example: smoothed 100 and reading 110 give 105, which becomes the new smoothed
            // value.
            float azimuth = (value + smoothedAzimuth) / 2;
            smoothedAzimuth = azimuth;

            boolean landscape = false;
            try {
                // If the configuration cannot be read, landscape stays false and no offset is
                // applied.
                landscape = context.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE;
            } catch (Exception e) {
            }
            // The angle comes from the most recent onOrientationChanged call, not from this event.
            int orientation = lastOrientation;
            try {
                // 横屏时按设备旋转角度修正方位角，只影响回调值
                if (landscape) {
                    float offset = 0;
                    // Example: azimuth 105 with rotation 90 becomes (105 + 270) % 360 = 15. Angles
                    // from 0 to 45 and from 315 up get no offset.
                    if ((orientation > 45) && (orientation <= 135)) {
                        offset = 270;
                        azimuth = (azimuth + offset) % 360;
                    } else if ((orientation > 135) && (orientation <= 225)) {
                        offset = 180;
                        azimuth = (azimuth + offset) % 360;
                    } else if ((orientation > 225) && (orientation < 315)) {
                        offset = 90;
                        azimuth = (azimuth + offset) % 360;
                    }
                }
                // Callbacks may add or remove listeners, so a copy keeps the loop from hitting a
                // ConcurrentModificationException on the live list.
                List<OrientationListener> listeners = new ArrayList<OrientationListener>();
                listeners.addAll(this.listeners);
                for (OrientationListener listener : listeners) {
                    // addListener accepts null, so null entries are skipped here.
                    if (listener == null) continue;
                    listener.onAzimuthChanged(azimuth, pitch, roll);
                }
            } catch (OutOfMemoryError oom) {
            } catch (ArrayIndexOutOfBoundsException x) {
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies flat;
        // such values are ignored.
        if (orientation >= 0) {
            lastOrientation = orientation;
        }
    }
}
