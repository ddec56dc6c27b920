/*
 * Robolectric tests of DeviceInfoHelper against the DBHelper cache. Each test first stores the
 * application in CoreContext and then builds a DBHelper, since the DBHelper constructor reads that
 * context. Values saved to the table come back from the getters unchanged. The province is derived
 * from a cached ICCID and written back to the cache. A short ICCID gives no province. Build facts
 * and the version name and APK digest come from the platform.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.drabeTro.y8eH1eLZ.gtvy1sw3.CoreContext;
import com.drabeTro.y8eH1eLZ.gtvy1sw3.ProvAndCity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoHelperTest {
    private Context context;
    private DBHelper dbHelper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // This must run before new DBHelper(), which reads the context in its constructor.
        CoreContext.getInstance().setContext(context);
        dbHelper = new DBHelper();
    }

    @Test
    public void cachedValuesComeBackFromGetters() {
        // A key that was never saved reads as "", the DBHelper default.
        assertEquals("", dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_APPID));
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_APPID, "old");
        // Saving "app-1" over "old" checks that a later save replaces the earlier one.
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_APPID, "app-1");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_CPID, "cp-1");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_IMEI, "imei-1");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_IMSI, "460001234567890");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_ICCID, "iccid-1");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_NETWORKOPERATION, "op-1");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_MACADDRESS, "mac-1");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_RESOLUTION, "1920x1080");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_UUID, "uuid-1");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_PHONENUM, "13800000000");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_PROV, "19");
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_CITY, "200");

        // Each getter returns the cached string rather than a freshly read device value.
        assertEquals("app-1", DeviceInfoHelper.getAppID());
        assertEquals("cp-1", DeviceInfoHelper.getCPID());
        assertEquals("imei-1", DeviceInfoHelper.getIMEI());
        assertEquals("460001234567890", DeviceInfoHelper.getIMSI());
        assertEquals("iccid-1", DeviceInfoHelper.getICCID());
        assertEquals("op-1", DeviceInfoHelper.getNetworkOperation());
        assertEquals("mac-1", DeviceInfoHelper.getMacAddress());
        assertEquals("1920x1080", DeviceInfoHelper.getResolution());
        assertEquals("uuid-1", DeviceInfoHelper.getUUID());
        assertEquals("13800000000", DeviceInfoHelper.getPhoneNumber());
        ProvAndCity provAndCity = DeviceInfoHelper.getProvAndCity();
        // Province and city come back as the stored strings "19" and "200".
        assertEquals("19", provAndCity.getProv());
        assertEquals("200", provAndCity.getCity());
    }

    @Test
    public void deviceIdFallsBackToRandomFourteenCharacterId() {
        // With nothing cached, each of these ids is expected to be exactly 14 characters long.
        assertEquals(14, DeviceInfoHelper.getSNSID().length());
        assertEquals(14, DeviceInfoHelper.getAndroidId().length());
        assertEquals(14, DeviceInfoHelper.getIMEI().length());
    }

    @Test
    public void provinceComesFromCachedIccidAndIsCached() {
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_IMSI, "460001234567890");
        // Characters 9 and 10 of this ICCID are "12", which MAP_ICCICPROV maps to province id
        // "12".
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_ICCID, "89860019120000000000");

        assertEquals(Constant.MAP_ICCICPROV.get("12"), DeviceInfoHelper.getProvAndCity().getProv());
        // The derived province is also written to the cache under the prov key.
        assertEquals("12", dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_PROV));
    }

    @Test
    public void shortIccidGivesNoProvince() {
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_IMSI, "460001234567890");
        // Only nine characters are saved, so there is no tenth character; the province stays empty
        // and nothing is cached.
        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_ICCID, "898600191");

        assertTrue(DeviceInfoHelper.getProvAndCity().getProv().isEmpty());
        assertEquals("", dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_PROV));
    }

    @Test
    public void buildFactsMatchBuild() {
        // These getters should return the Build fields as they are, with the SDK level as a
        // decimal string.
        assertEquals(Build.MODEL, DeviceInfoHelper.getModel());
        assertEquals(Build.MANUFACTURER, DeviceInfoHelper.getManufacturer());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), DeviceInfoHelper.getOS());
    }

    @Test
    public void packageVersionAndApkMd5ComeBack() throws Exception {
        File apk = new File(context.getCacheDir(), "base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // The MD5 of the three bytes "abc" is the well-known 900150983cd24fb0d6963f7d28e17f72,
            // which is asserted below.
            out.write("abc".getBytes(StandardCharsets.UTF_8));
        }
        PackageInfo packageInfo = Shadows.shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        packageInfo.versionName = "1.2.3";
        // Pointing sourceDir at this file makes getPackageMD5 hash these exact bytes.
        packageInfo.applicationInfo.sourceDir = apk.getAbsolutePath();

        assertEquals("1.2.3", DeviceInfoHelper.getGameVersion());
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceInfoHelper.getPackageMD5());
    }
}
