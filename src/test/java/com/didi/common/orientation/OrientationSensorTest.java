/*
 * Tests OrientationSensor under Robolectric by feeding readings through a shadow orientation
 * sensor and recording the azimuths the listener receives. The expected values show that each
 * reported azimuth is the mean of the new reading and the last kept value, that a first reading or
 * a large jump only sets that value, and that zero readings are dropped. It also checks that
 * registration with the sensor manager follows adding and removing listeners and stopping.
 */
package com.didi.common.orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrientationSensorTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    private final List<Float> azimuths = new ArrayList<>();
    private final OrientationListener listener = (azimuth, pitch, roll) -> azimuths.add(azimuth);
    private ShadowSensorManager sensors;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The singleton is cleared by reflection before each test, so the state and registrations
        // of an earlier test do not carry over.
        java.lang.reflect.Field instance = OrientationSensor.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(compass);
    }

    private void turnTo(float azimuth) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(compass).setValues(new float[]{azimuth, 1, 2}).build());
    }

    @Test
    public void reportsTurnsToItsListenersAndStartsAgainAfterStop() {
        OrientationSensor sensor = OrientationSensor.getInstance(app);
        sensor.addListener(listener);
        // Adding the first listener registers the sensor for the compass.
        assertTrue(sensors.hasListener(sensor, compass));
        turnTo(100);
        turnTo(110);
        // The reading 100 only sets the baseline; 110 is then reported as (100 + 110) / 2 = 105.
        assertEquals(List.of(105f), azimuths);

        sensor.stop();
        // stop unregisters the sensor from every sensor type.
        assertFalse(sensors.hasListener(sensor));
        OrientationSensor.getInstance(app).addListener(listener);
        // The old reference is still the registered one, so getInstance is expected to return the
        // same object after stop.
        assertTrue(sensors.hasListener(sensor, compass));
        turnTo(115);
        // The kept value 105 survives stop: (105 + 115) / 2 = 110.
        assertEquals(List.of(105f, 110f), azimuths);
    }

    @Test
    public void dropsZeroAndResetsOnJumpsWithoutReporting() {
        OrientationSensor sensor = OrientationSensor.getInstance(app);
        sensor.addListener(listener);
        turnTo(100);
        // A zero reading is dropped, so 104 is averaged against 100 to give 102.
        turnTo(0);
        turnTo(104);
        // 200 is far from 102, so it resets the kept value without a report; 204 then gives (200 +
        // 204) / 2 = 202.
        turnTo(200);
        turnTo(204);
        assertEquals(List.of(102f, 202f), azimuths);

        sensor.removeListener(listener);
        // Removing the last listener unregisters the sensor.
        assertFalse(sensors.hasListener(sensor));
    }
}
