/*
 * Runs under Robolectric as a demonstration of how a host app uses the SDK. It writes a small file
 * to stand as the installed package, points the package's version name and source path at it, then
 * stores the application context in CoreContext. After that it calls each DeviceInfoHelper getter
 * and each RSAUtilsV1 entry point once and prints "name -> result". Each call is wrapped, so an
 * exception in one is printed as its class and message and does not stop the rest. Nothing is
 * asserted, so the test fails only if this setup fails.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.example;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.drabeTro.y8eH1eLZ.gtvy1sw3.CoreContext;
import com.drabeTro.y8eH1eLZ.gtvy1sw3.ProvAndCity;
import com.drabeTro.y8eH1eLZ.gtvy1sw3.helper.DeviceInfoHelper;
import com.drabeTro.y8eH1eLZ.gtvy1sw3.helper.RSAUtilsV1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * What an app that embeds the SDK does: hand in its context, then call the helpers.
 * Run with: mvn -B test -Dtest=DeviceInfoExample
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getPackageMD5 hashes whatever file sourceDir names below, so a file must exist in the
        // cache directory.
        File apk = new File(context.getCacheDir(), "base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write("example apk".getBytes(StandardCharsets.UTF_8));
        }
        PackageInfo packageInfo = Shadows.shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        // getGameVersion reads this versionName, so it should print "1.0.0".
        packageInfo.versionName = "1.0.0";
        packageInfo.applicationInfo.sourceDir = apk.getAbsolutePath();
        // This must come before the helper calls, because DBHelper and PermissionHelper read the
        // context when they run.
        CoreContext.getInstance().setContext(context);

        print("getSDKVC", DeviceInfoHelper::getSDKVC);
        print("getAppID", DeviceInfoHelper::getAppID);
        print("getCPID", DeviceInfoHelper::getCPID);
        print("getSNSID", DeviceInfoHelper::getSNSID);
        print("getAndroidId", DeviceInfoHelper::getAndroidId);
        print("getIMEI", DeviceInfoHelper::getIMEI);
        print("getIMSI", DeviceInfoHelper::getIMSI);
        // ProvAndCity has no useful toString, so both fields are formatted by hand.
        print("getProvAndCity", () -> {
            ProvAndCity provAndCity = DeviceInfoHelper.getProvAndCity();
            return "prov=" + provAndCity.getProv() + " city=" + provAndCity.getCity();
        });
        print("getICCID", DeviceInfoHelper::getICCID);
        print("getNetworkOperation", DeviceInfoHelper::getNetworkOperation);
        print("getModel", DeviceInfoHelper::getModel);
        print("getManufacturer", DeviceInfoHelper::getManufacturer);
        print("getOS", DeviceInfoHelper::getOS);
        print("getMacAddress", DeviceInfoHelper::getMacAddress);
        print("getResolution", DeviceInfoHelper::getResolution);
        print("getPackageMD5", DeviceInfoHelper::getPackageMD5);
        print("getUUID", DeviceInfoHelper::getUUID);
        print("getLocation", DeviceInfoHelper::getLocation);
        print("getMCC", DeviceInfoHelper::getMCC);
        print("getPhoneNumber", DeviceInfoHelper::getPhoneNumber);
        print("getCpuName", DeviceInfoHelper::getCpuName);
        print("isART", DeviceInfoHelper::isART);
        print("getGameVersion", DeviceInfoHelper::getGameVersion);
        print("getCurrentNetType", DeviceInfoHelper::getCurrentNetType);

        byte[] input = "hello".getBytes(StandardCharsets.UTF_8);
        // With blocks of 2, the five bytes of "hello" split into two full blocks and a short last
        // one, printed as [[104, 101], [108, 108], [111]].
        print("RSAUtilsV1.splitBytes(\"hello\", 2)",
                () -> Arrays.deepToString(RSAUtilsV1.splitBytes(input, 2)));
        // generateKeyPair returns nothing printable, so the lambda returns "done" to mark that it
        // finished.
        print("RSAUtilsV1.generateKeyPair", () -> {
            RSAUtilsV1.generateKeyPair();
            return "done";
        });
        print("RSAUtilsV1.getPublicKeyString", RSAUtilsV1::getPublicKeyString);
        print("RSAUtilsV1.getPrivateKeyString", RSAUtilsV1::getPrivateKeyString);
        print("RSAUtilsV1.getPublicKey()", () -> RSAUtilsV1.getPublicKey());
        print("RSAUtilsV1.getPrivateKey()", () -> RSAUtilsV1.getPrivateKey());
        print("RSAUtilsV1.getPublicKey(String)", () -> RSAUtilsV1.getPublicKey("aGVsbG8="));
        // These five bytes are passed where key material is expected, so any exception is printed
        // by print rather than thrown.
        print("RSAUtilsV1.getPublicKey(byte[])", () -> RSAUtilsV1.getPublicKey(input));
        print("RSAUtilsV1.getPrivateKey(String)", () -> RSAUtilsV1.getPrivateKey("aGVsbG8="));
        // The key arguments here are null. Any exception this causes is printed through print.
        print("RSAUtilsV1.encryptByPublic", () -> RSAUtilsV1.encryptByPublic(input, null));
        print("RSAUtilsV1.encryptByPrivate", () -> RSAUtilsV1.encryptByPrivate(input, null));
        print("RSAUtilsV1.decryptByPrivate", () -> RSAUtilsV1.decryptByPrivate("aGVsbG8=", null));
        print("RSAUtilsV1.decryptByPublic", () -> RSAUtilsV1.decryptByPublic("aGVsbG8=", null));
    }

    /**
     * Throwable is caught, not just Exception, so errors also end up as "Class: message" lines.
     * String.valueOf prints a null result as "null".
     */
    private static void print(String name, Callable<Object> call) {
        String result;
        try {
            result = String.valueOf(call.call());
        } catch (Throwable e) {
            result = e.getClass().getName() + ": " + e.getMessage();
        }
        System.out.println(name + " -> " + result);
    }
}
