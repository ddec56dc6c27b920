/*
 * Gathers device, SIM, network, screen and package details for the rest of the SDK and returns
 * each as a string, or as a ProvAndCity for the region. Most getters first ask a fresh DBHelper
 * for a cached value under a Constant key. They fall back to Android system services, manifest
 * meta-data, files or system properties, and save a result to the database only when it is
 * non-empty and not a default. Cached values therefore win over live ones on every later call,
 * until something clears the table. Telephony reads are gated on PermissionHelper and, for
 * identifiers, on the API level below Q. Everything gets its Context from the CoreContext
 * singleton, so that must be set up before any call.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.cynos.sdk.boot.StringFog;
import com.drabeTro.y8eH1eLZ.gtvy1sw3.CoreContext;
import com.drabeTro.y8eH1eLZ.gtvy1sw3.ProvAndCity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class DeviceInfoHelper {
    public static String getSDKVC() {
        return StringFog.decode("");
    }

    public static String getAppID() {
        // Cache-first lookup: a non-empty database value is returned as is, and the manifest is
        // consulted only when it is missing.
        DBHelper dbHelper = new DBHelper();
        String appID = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_APPID);
        if (TextUtils.isEmpty(appID)) {
            // app id
            String appID_meta = getMetaDataValue(StringFog.decode(""));
            if (TextUtils.isEmpty(appID_meta)) {
                // The default used when the manifest has no value is not saved, so the meta-data
                // lookup repeats on every call until a real value appears.
                appID = StringFog.decode("");
            } else {
                // Strips every occurrence of a decoded substring from the raw meta-data text
                // before caching, so the stored and returned id is the cleaned form.
                appID = appID_meta.replace(StringFog.decode(""), "");
                dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_APPID, appID);
            }
        }

        return appID;
    }

    public static String getCPID() {
        // Same cache, meta-data, default and clean flow as getAppID, under the CP id key; the two
        // early returns and the final one give the same result as a single return would.
        DBHelper dbHelper = new DBHelper();
        String cpID = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_CPID);
        if (TextUtils.isEmpty(cpID)) {
            // cp id
            String cpID_meta = getMetaDataValue(StringFog.decode(""));
            if (TextUtils.isEmpty(cpID_meta)) {
                cpID = StringFog.decode("");
                return cpID;
            } else {
                cpID = cpID_meta.replace(StringFog.decode(""), "");
                dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_CPID, cpID);
                return cpID;
            }
        }
        return cpID;
    }

    /**
     * 获取设备id：API 29以下为IMEI，否则为Android Id
     */
    public static String getSNSID() {
        String sns_deviceID;

        // Branches on the SDK level: devices below Q (API 29) go through getIMEI, which caches and
        // can itself fall back to the Android id; on Q and above the Android id is used directly.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            sns_deviceID = getIMEI();
        } else {
            sns_deviceID = getAndroidId();
        }
        return sns_deviceID;
    }

    /**
     * 获取Android Id
     */
    public static String getAndroidId() {
        Context context = CoreContext.getInstance().getContext();
        // Reads through Settings.System rather than Settings.Secure, which getUUID uses; the
        // result is logged and is not cached.
        String androidId = android.provider.Settings.System.getString(context.getContentResolver(), StringFog.decode(""));
        LogHelper.printI(StringFog.decode("") + androidId);
        // When no id is available a random one is made: a UUID string is cleaned of a decoded
        // substring and characters 1 through 14 are kept, giving 14 characters; because it is not
        // stored, each such call returns a different id.
        if (TextUtils.isEmpty(androidId)) {
            // 随机生成的string作为ID
            String randomId = UUID.randomUUID().toString();
            randomId = randomId.replace(StringFog.decode(""), "");
            androidId = randomId.substring(1, 15);
        }
        return androidId;
    }

    /**
     * 获取imei
     */
    public static String getIMEI() {
        DBHelper dbHelper = new DBHelper();
        // Only a real IMEI from the TelephonyManager is cached; the Android id fallback below is
        // not, so later calls try the telephony read again.
        String imei = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_IMEI);
        if (TextUtils.isEmpty(imei)) {
            imei = "";

            Context context = CoreContext.getInstance().getContext();
            TelephonyManager m = (TelephonyManager) context
                    .getSystemService(StringFog.decode(""));
            // The device id is read only when the service exists and READ_PHONE_STATE has been
            // granted; otherwise imei stays empty and the fallback applies.
            if (m != null && PermissionHelper.checkPermission(Constant.PERMISSION_READ_PHONE_STATE)) {
                imei = m.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_IMEI, imei);
                }
            }

            // Covers a missing permission, a missing service and an empty device id alike by
            // falling back to getAndroidId.
            if (TextUtils.isEmpty(imei)) {
                imei = getAndroidId();
            }
        }

        return imei;
    }

    /**
     * Get imsi from db. If absent, read it from the system and cache it.
     */
    public static String getIMSI() {
        DBHelper dbHelper = new DBHelper();
        String imsi = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_IMSI);
        if (TextUtils.isEmpty(imsi)) {
            imsi = "";
            // The subscriber id is read only below API 29; on Q and above a decoded constant is
            // returned and never cached.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                Context context = CoreContext.getInstance().getContext();
                TelephonyManager m = (TelephonyManager) context.getSystemService(StringFog.decode(""));
                if (m != null && PermissionHelper.checkPermission(Constant.PERMISSION_READ_PHONE_STATE)) {
                    imsi = m.getSubscriberId();
                    // Caches only a non-empty subscriber id, so a failed read is retried on the
                    // next call.
                    if (!TextUtils.isEmpty(imsi)) {
                        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_IMSI, imsi);
                    }
                }
            } else {
                imsi = StringFog.decode("");
            }
        }
        return imsi;
    }

    /**
     * 获取meta-data中key对应的值
     */
    private static String getMetaDataValue(String key) {
        // Returns an empty string, never null, when the package info, the meta-data bundle or the
        // key is missing, when the value's toString is empty, or when the lookup throws.
        String value = "";
        try {
            ApplicationInfo appInfo = CoreContext.getInstance().getContext().getPackageManager()
                    .getApplicationInfo(
                            CoreContext.getInstance().getContext().getPackageName(),
                            PackageManager.GET_META_DATA);

            if (appInfo != null && appInfo.metaData != null) {
                // Bundle.get accepts any stored type, so numeric meta-data is returned through
                // toString as well as plain strings.
                Object obj = appInfo.metaData.get(key);

                if (obj != null) {
                    String temp = obj.toString();
                    if (!TextUtils.isEmpty(temp)) {
                        value = temp;
                    }
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
        }

        return value;
    }

    /**
     * 获取省市值
     *
     * @return 分别为ProvAndCity类的prov和city属性，注意顺序
     */
    public static ProvAndCity getProvAndCity() {
        ProvAndCity provAndCity = new ProvAndCity();
        DBHelper dbHelper = new DBHelper();
        // Province and city are read from the cache separately; only a missing province starts the
        // ICCID lookup, and a cached city is kept as is.
        provAndCity.setProv(dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_PROV));
        provAndCity.setCity(dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_CITY));
        if (TextUtils.isEmpty(provAndCity.getProv())) {
            // 首先尝试从iccid中获取省编码
            String iccid = DeviceInfoHelper.getICCID();
            LogHelper.printI(StringFog.decode("") + iccid);
            // The operator type from getNetworkOperation decides which ICCID layout is parsed, so
            // the result depends on the IMSI prefix rules there.
            String netType = getNetworkOperation();

            if (!TextUtils.isEmpty(iccid)) {
                if (netType.equals(StringFog.decode(""))) {
                    // First layout: with at least 10 characters and a decoded prefix, the two
                    // characters at indices 8 and 9 are the province code; for a 20-digit ICCID
                    // these are its ninth and tenth digits.
                    if (iccid.length() >= 10 && iccid.startsWith(StringFog.decode(""))) {
                        String selectedID = iccid.substring(8, 10);
                        LogHelper.printI(StringFog.decode("") + selectedID);
                        Set<String> keySet = Constant.MAP_ICCICPROV.keySet();
                        // Linear scan for an exact key match, equal in effect to a map get; an
                        // unknown code leaves the province empty.
                        for (String key : keySet) {
                            if (selectedID.equals(key)) {
                                provAndCity.setProv(Constant.MAP_ICCICPROV.get(key));
                                break;
                            }
                        }
                    }
                } else if (netType.equals(StringFog.decode(""))) {
                    if (iccid.length() >= 10 &&
                            (iccid.startsWith(StringFog.decode("")) || iccid.startsWith(StringFog.decode("")))) {
                        // Second layout: the three characters at indices 10 to 12 are the province
                        // code, looked up in the separate MAP_ICCICPROV_CT table.
                        String selectedID = iccid.substring(10, 13);
                        LogHelper.printI(StringFog.decode("") + selectedID);
                        Set<String> keySet = Constant.MAP_ICCICPROV_CT.keySet();
                        for (String key : keySet) {
                            if (selectedID.equals(key)) {
                                provAndCity.setProv(Constant.MAP_ICCICPROV_CT.get(key));
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (TextUtils.isEmpty(provAndCity.getProv())) {
            String provAndCity_str = "";
            LogHelper.printI(provAndCity_str + StringFog.decode(""));
            if (!TextUtils.isEmpty(provAndCity_str)) {
                String[] strArray = provAndCity_str.split(StringFog.decode(""));
                for (int index = 0; index < strArray.length; ++index) {
                    Set<Integer> keySet = Constant.MAP_PROV.keySet();
                    for (Integer key : keySet) {
                        String provName = Constant.MAP_PROV.get(key);
                        if (provName.equals(strArray[index]) || provName.contains(strArray[index])) {
                            provAndCity.setProv(key.toString());
                            break;
                        }
                    }

                    keySet = Constant.MAP_CITY.keySet();
                    for (Integer key : keySet) {
                        String cityName = Constant.MAP_CITY.get(key);
                        if (cityName.equals(strArray[index]) || cityName.contains(strArray[index])) {
                            provAndCity.setCity(key.toString());
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(provAndCity.getProv())
                            && !TextUtils.isEmpty(provAndCity.getCity())) {
                        break;
                    }
                }
            }
        }

        // Province and city are each saved only when non-empty, so a failed lookup leaves the
        // cache empty and the next call tries again.
        if (!TextUtils.isEmpty(provAndCity.getProv())) {
            dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_PROV, provAndCity.getProv());
        }
        if (!TextUtils.isEmpty(provAndCity.getCity())) {
            dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_CITY, provAndCity.getCity());
        }

        return provAndCity;
    }

    /**
     * 获取ICCID
     */
    public static String getICCID() {
        DBHelper dbHelper = new DBHelper();
        // Same pattern as getIMSI: the SIM serial is read and cached below API 29 with
        // READ_PHONE_STATE, and on Q and above a decoded constant is returned uncached.
        String iccid = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_ICCID);
        if (TextUtils.isEmpty(iccid)) {
            iccid = "";
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                Context context = CoreContext.getInstance().getContext();
                TelephonyManager m = (TelephonyManager) context.getSystemService(StringFog.decode(""));
                if (m != null && PermissionHelper.checkPermission(Constant.PERMISSION_READ_PHONE_STATE)) {
                    iccid = m.getSimSerialNumber();
                    if (!TextUtils.isEmpty(iccid)) {
                        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_ICCID, iccid);
                    }
                }
            } else {
                iccid = StringFog.decode("");
            }

        }
        return iccid;
    }

    /**
     * 获取运营商类型，根据IMSI前缀判断
     */
    public static String getNetworkOperation() {
        DBHelper dbHelper = new DBHelper();
        // A cached operator type short-circuits the IMSI parsing, so it stays fixed even if the
        // SIM is later changed.
        String networkOperation = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_NETWORKOPERATION);
        if (TextUtils.isEmpty(networkOperation)) {
            networkOperation = StringFog.decode("");
            String imsi = getIMSI();
            // Parsing needs an IMSI longer than 10 characters; shorter or empty values, including
            // the constant getIMSI returns on Q and above, leave the default in place.
            if (!TextUtils.isEmpty(imsi) && imsi.length() > 10) {
                // Three groups of IMSI prefixes are tested in order and the first group that
                // matches picks one of three decoded operator values; no match keeps the default.
                if (imsi.startsWith(StringFog.decode("")) || imsi.startsWith(StringFog.decode(""))
                        || imsi.startsWith(StringFog.decode("")) || imsi.startsWith(StringFog.decode(""))
                        || imsi.startsWith(StringFog.decode("")) || imsi.startsWith(StringFog.decode(""))) {
                    networkOperation = StringFog.decode("");
                } else if (imsi.startsWith(StringFog.decode("")) || imsi.startsWith(StringFog.decode(""))
                        || imsi.startsWith(StringFog.decode(""))) {
                    networkOperation = StringFog.decode("");
                } else if (imsi.startsWith(StringFog.decode("")) || imsi.startsWith(StringFog.decode(""))
                        || imsi.startsWith(StringFog.decode(""))) {
                    networkOperation = StringFog.decode("");
                }

                // Caching happens only when the result differs from this decoded constant, so an
                // undetermined operator is worked out again on each call.
                if (!networkOperation.equals(StringFog.decode(""))) {
                    dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_NETWORKOPERATION, networkOperation);
                }
            }
        }

        return networkOperation;
    }

    /**
     * 从淘宝接口获取当前地区的省市
     */
    private static String getProvAndCity_Taobao() {
        LogHelper.printI(StringFog.decode(""));
        String provAndCity = "";
        ConnectionHelper httpHelper = new ConnectionHelper();
        String result = httpHelper.httpGet(Constant.URL_GETPROVANDCITY_TAOBAO, null, null);

        if (!TextUtils.isEmpty(result) && result.contains(StringFog.decode(""))) {
            String prov = StringHelper.getSubstringByRegular(result, StringFog.decode(""));
            String city = StringHelper.getSubstringByRegular(result, StringFog.decode(""));
            LogHelper.printI(StringFog.decode("") + prov);
            LogHelper.printI(StringFog.decode("") + city);
            provAndCity = prov + "\t" + city;
        }

        return provAndCity;
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        try {
            // Returns Build.MODEL when non-empty, otherwise a decoded default; the catch only
            // logs.
            if (!TextUtils.isEmpty(android.os.Build.MODEL)) {
                return android.os.Build.MODEL;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return StringFog.decode("");
    }

    /**
     * 获取手机制造商
     */
    public static String getManufacturer() {
        try {
            // Same as getModel, using Build.MANUFACTURER.
            if (!TextUtils.isEmpty(android.os.Build.MANUFACTURER)) {
                return android.os.Build.MANUFACTURER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return StringFog.decode("");
    }

    /**
     * 获取硬件操作系统
     */
    public static String getOS() {
        try {
            // Returns the API level as a decimal string, such as "28" on Android 9, and not a
            // release name.
            return String.valueOf(android.os.Build.VERSION.SDK_INT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return StringFog.decode("");
    }

    /**
     * 获取mac地址
     */
    public static String getMacAddress() {
        Context context = CoreContext.getInstance().getContext();
        DBHelper dbHelper = new DBHelper();
        // The MAC is cached once found; a permission denial or an exception yields a decoded
        // default that is not stored.
        String macAddress = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_MACADDRESS);
        if (TextUtils.isEmpty(macAddress)) {
            try {
                // A null WifiManager or WifiInfo would throw here; the catch below turns that into
                // the default result.
                WifiManager wifi = (WifiManager) context
                        .getSystemService(StringFog.decode(""));
                if (PermissionHelper.checkPermission(Constant.PERMISSION_ACCESS_WIFI_STATE)) {
                    WifiInfo info = wifi.getConnectionInfo();
                    macAddress = info.getMacAddress();
                    if (!TextUtils.isEmpty(macAddress)) {
                        // Removes a decoded substring from the MAC text before caching, so the
                        // stored form differs from what WifiInfo returns.
                        macAddress = macAddress.replace(StringFog.decode(""), "");
                        dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_MACADDRESS, macAddress);
                    }
                } else {
                    LogHelper.printD(StringFog.decode(""));
                    macAddress = StringFog.decode("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                macAddress = StringFog.decode("");
            }
        }

        return macAddress;
    }

    /**
     * 获取分辨率，高在前宽在后
     */
    public static String getResolution() {
        Context context = CoreContext.getInstance().getContext();
        DBHelper dbHelper = new DBHelper();
        // The first computed value is cached, so later calls return it even if the display size or
        // orientation has changed.
        String resolution = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_RESOLUTION);
        if (TextUtils.isEmpty(resolution)) {
            try {
                DisplayMetrics outMetrics = new DisplayMetrics();
                WindowManager wm = (WindowManager) context.
                        getSystemService(StringFog.decode(""));
                // DisplayMetrics from getDefaultDisplay reflect the current orientation, so height
                // and width swap between portrait and landscape.
                wm.getDefaultDisplay().getMetrics(outMetrics);
                int width = outMetrics.widthPixels;
                int height = outMetrics.heightPixels;
                // Both branches build the same height, separator, width string, for example 1920
                // high and 1080 wide gives "1920" + separator + "1080"; isPad only affects the
                // debug log.
                if (isPad()) {
                    LogHelper.printD(StringFog.decode(""));
                    resolution = String.valueOf(height) + StringFog.decode("") + String.valueOf(width);
                } else {
                    resolution = String.valueOf(height) + StringFog.decode("") + String.valueOf(width);
                }

                if (!TextUtils.isEmpty(resolution)) {
                    dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_RESOLUTION, resolution);
                }
            } catch (Exception e) {
                e.printStackTrace();
                resolution = StringFog.decode("");
            }
        }

        return resolution;
    }

    /**
     * 获取游戏包 md5 值，首先尝试从源apk文件读取md5，若读取结果为空，则尝试从包签名计算md5
     */
    public static String getPackageMD5() {
        // Not cached, so each call hashes the whole APK again; the decoded initial value is
        // returned when both approaches fail.
        String resultMd5 = StringFog.decode("");
        Context context = CoreContext.getInstance().getContext();
        try {
            // 获取game的apk文件
            String apkFilePath = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir;
            File apkFile = new File(apkFilePath);
            if (apkFile.exists()) {
                resultMd5 = FileMD5Helper.getMD5(apkFile);
            }

            // 如果读不到apk，通过后面的方法获取签名来计算md5
            if (TextUtils.isEmpty(resultMd5)) {
                // 以下内容使用反射来实现
                // 通过反射获取PackageManager
                Class<?> managerOwnerClass = Class.forName(StringFog.decode(""));
                // Calls a decoded method reflectively on the Context to obtain a PackageManager,
                // then a decoded list method taking an int flag on a decoded class.
                Method managerGetter = managerOwnerClass.getMethod(StringFog.decode(""));
                PackageManager packageManager = (PackageManager) managerGetter.invoke(context);
                // 通过反射获取包列表
                Class<?> cl = Class.forName(StringFog.decode(""));
                Method method = cl.getMethod(StringFog.decode(""), Integer.TYPE);
                // GET_SIGNATURES is passed so that each returned PackageInfo carries its
                // signatures array, which is read below.
                List<PackageInfo> packageInfos = (List<PackageInfo>) method.invoke(packageManager, PackageManager.GET_SIGNATURES);
                // 遍历包列表
                Iterator<PackageInfo> iterator = packageInfos.iterator();
                while (iterator.hasNext()) {
                    PackageInfo packageInfo = iterator.next();
                    // 包名与自身一致时，用签名计算md5
                    if (packageInfo.packageName.equals(context.getPackageName())) {
                        resultMd5 = EncryptHelper.getMD5Code(packageInfo.signatures[0].toCharsString());
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return resultMd5;
    }

    /**
     * 返回是否是平板
     */
    private static boolean isPad() {
        Context context = CoreContext.getInstance().getContext();
        // Masks the screen size bits of screenLayout and compares with LARGE, so both large and
        // xlarge layouts count as a tablet while small and normal do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 获取设备唯一uuid
     */
    public static String getUUID() {
        String uuid = "";
        Context context = CoreContext.getInstance().getContext();
        DBHelper dbHelper = new DBHelper();
        // A cached UUID is returned directly; the value is computed only on the first successful
        // call and then kept.
        String uuid_db = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_UUID);
        if (TextUtils.isEmpty(uuid_db)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringFog.decode(""));
            // Without READ_PHONE_STATE or the telephony service the method returns an empty string
            // and caches nothing.
            if (tm != null && PermissionHelper.checkPermission(Constant.PERMISSION_READ_PHONE_STATE)) {
                String tmDevice = "", tmSerial = "";

                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    // The "" + prefix turns a null from the telephony call into the text "null",
                    // so hashCode below never sees null; on Q and above both strings stay empty.
                    tmDevice = "" + tm.getDeviceId();
                    tmSerial = "" + tm.getSimSerialNumber();
                }

                // This id comes from Settings.Secure, unlike getAndroidId, which uses
                // Settings.System.
                String androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                        StringFog.decode(""));
                // The high 64 bits come from the Android id hash, widened from int to long with
                // sign extension; the low 64 bits are the device id hash shifted into the upper
                // half, ORed with the SIM serial hash widened to long.
                UUID deviceUuid = new UUID(
                        androidId.hashCode(),
                        ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
                uuid = deviceUuid.toString();
                if (!TextUtils.isEmpty(uuid)) {
                    dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_UUID, uuid);
                }
            }
        } else {
            uuid = uuid_db;
        }

        return uuid;
    }

    /**
     * 获取设备位置
     */
    public static String getLocation() {
        String locationStr = StringFog.decode("");
        Context context = CoreContext.getInstance().getContext();
        try {
            // 获取位置管理服务
            LocationManager locationManager = (LocationManager) context.getSystemService(StringFog.decode(""));
            // 查找到服务信息
            List<String> list = locationManager.getProviders(true);
            String provider;
            // One decoded provider name is preferred over a second; if neither is enabled the
            // method returns the decoded default at once.
            if (list.contains(StringFog.decode(""))) {
                provider = StringFog.decode("");
                LogHelper.printD(StringFog.decode(""));
            } else if (list.contains(StringFog.decode(""))) {
                provider = StringFog.decode("");
                LogHelper.printD(StringFog.decode(""));
            } else {
                LogHelper.printD(StringFog.decode(""));
                return locationStr;
            }

            // Uses only the last known fix and never requests an update, so the result can be
            // stale or missing; a null fix keeps the default.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                double lati = location.getLatitude();
                double longi = location.getLongitude();
                // Builds latitude, a decoded separator and longitude, each in Java's default
                // double-to-string form.
                locationStr = lati + StringFog.decode("") + longi;
            } else {
                LogHelper.printD(StringFog.decode(""));
            }

            LogHelper.printD(StringFog.decode("") + locationStr);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // An empty result, or an exception before the text is built, becomes a decoded default, so
        // callers always get a non-empty string when that default is non-empty.
        if (TextUtils.isEmpty(locationStr)) {
            locationStr = StringFog.decode("");
        }

        return locationStr;
    }

    /**
     * 获取MCC、MNC、LAC和Cell ID
     */
    public static String getMCC() {
        String mccStr = StringFog.decode("");
        Context context = CoreContext.getInstance().getContext();
        int lac;
        int cellId;
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringFog.decode(""));

            // getNetworkOperator gives MCC followed by MNC as one digit string; an empty value
            // means no registered network and returns the default.
            String operator = telManager.getNetworkOperator();
            if (TextUtils.isEmpty(operator)) {
                return mccStr;
            }

            // The first three characters are the MCC and the rest are the MNC, both parsed to int;
            // for "12305" this gives mcc 123 and mnc 5, dropping the leading zero of the MNC.
            int mcc = Integer.parseInt(operator.substring(0, 3));
            int mnc = Integer.parseInt(operator.substring(3));
            // The cast assumes a GSM cell location; a CDMA location throws ClassCastException and
            // a null one a NullPointerException, both caught, leaving the default.
            GsmCellLocation location = (GsmCellLocation) telManager.getCellLocation();
            lac = location.getLac();// 返回位置区域码。0到0xffff 之间的整数值。如果是 GSM 无效，值为 0xffff。
            cellId = location.getCid();// 返回Cell ID或Primary Scrambling Code of the UMTS cell ,PrimaryCPICH。如果是GSM无效，值为-1.
            // Joins MCC, MNC, LAC and cell id with decoded separators, in that order.
            mccStr = mcc + StringFog.decode("") + mnc + StringFog.decode("") + lac + StringFog.decode("") + cellId;
            LogHelper.printD(mccStr);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (TextUtils.isEmpty(mccStr)) {
            mccStr = StringFog.decode("");
        }

        return mccStr;
    }

    public static String getPhoneNumber() {
        DBHelper dbHelper = new DBHelper();
        Context context = CoreContext.getInstance().getContext();
        // Cache-first like getIMEI; only a non-empty line number from the telephony service is
        // stored, and without permission the result is an empty string.
        String phoneNumber = dbHelper.getDeviceInfoValueFromDB(Constant.DEVICEINFOKEY_PHONENUM);
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
            TelephonyManager tm = (TelephonyManager)
                    context.getSystemService(StringFog.decode(""));
            if (tm != null && PermissionHelper.checkPermission(Constant.PERMISSION_READ_PHONE_STATE)) {
                // getLine1Number may return null or an empty string when the SIM does not record a
                // number; neither is cached.
                phoneNumber = tm.getLine1Number();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    dbHelper.saveDeviceInfoValue2DB(Constant.DEVICEINFOKEY_PHONENUM, phoneNumber);
                }
            }
        }

        return phoneNumber;
    }

    /**
     * 读取cpu型号
     */
    public static String getCpuName() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            // Reads a file whose path comes from a decoded string, with a single read of up to
            // 4096 characters (32 * 128); anything beyond the first read is ignored.
            fileReader = new FileReader(StringFog.decode(""));
            bufferedReader = new BufferedReader(fileReader);
            char[] buf = new char[32 * 128];
            for (int bufIndex = 0; bufIndex < buf.length; bufIndex++) {
                buf[bufIndex] = 0;//初始化清零
            }
            int size = bufferedReader.read(buf);
            String tempStr = "";
            String hardwareName = "";
            // Walks the buffer character by character: a newline ends the current line, tab
            // characters are dropped, and all other characters are appended to tempStr.
            for (int bufIndex = 0; bufIndex < size; bufIndex++) {
                if (buf[bufIndex] == 0x0a) {
                    //读到换行符,就提取字符串
                    String[] arrayStr = tempStr.split(StringFog.decode(""), 2);
                    // Values for either of two decoded keys are appended to hardwareName, so when
                    // both appear their values are joined with nothing between them.
                    if (arrayStr[0].equals(StringFog.decode(""))) {
                        hardwareName += arrayStr[1];
                    } else if (arrayStr[0].equals(StringFog.decode(""))) {
                        hardwareName += arrayStr[1];
                    }
                    tempStr = "";
                } else if (buf[bufIndex] == 9) {
                    // 当前不需要 tab 
                } else {
                    //否则,读入缓存区
                    tempStr += buf[bufIndex];
                }
            }

            // A final line without a trailing newline is never processed; an empty file gives size
            // -1, the loop is skipped, and an empty string is returned.
            return hardwareName;
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {

            // Both readers are closed in finally; closing the FileReader first is harmless because
            // closing the BufferedReader only closes the same stream again.
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return StringFog.decode("");
    }

    /**
     * 是否art模式
     */
    public static boolean isART() {
        try {
            StringBuilder sb = new StringBuilder();
            String vmStr = System.getProperty(StringFog.decode(""));
            sb.append(StringFog.decode("")).append(vmStr).append("\n");
            // Takes the property text before the first decoded separator as an integer major
            // version; a value of 2 or more counts as ART.
            Integer vmVersion = Integer.valueOf(vmStr.substring(0, vmStr.indexOf(StringFog.decode(""))));
            if (vmVersion >= 2) {
                sb.append(StringFog.decode(""));
                return true;
            }

        } catch (Exception ex) {
            // A null property, a missing separator (indexOf gives -1 and substring throws) or a
            // non-numeric prefix all end here, giving false.
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * 获取游戏版本
     */
    public static String getGameVersion() {
        String gameVersion = "";
        Context context = CoreContext.getInstance().getContext();
        // A missing Context returns an empty string before the PackageManager is touched.
        if (context == null) {
            return "";
        }

        try {
            // versionName comes from the manifest; a NameNotFoundException is logged and the empty
            // initial value is returned.
            gameVersion = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return gameVersion;
    }

    /**
     * 获取当前的网络类型，移动网络时为网络子类型
     */
    public static String getCurrentNetType() {
        String netType = StringFog.decode("");
        Context ctx = CoreContext.getInstance().getContext();
        ConnectivityManager connectivity = (ConnectivityManager)
                ctx.getSystemService(StringFog.decode(""));
        // getActiveNetworkInfo is null when there is no active connection, and the decoded default
        // is then returned.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        int type = 1;
        if (info != null) {
            // Wi-Fi gives a decoded constant; mobile gives the numeric subtype as a string, for
            // example "13" for LTE; any other network type keeps the default.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringFog.decode("");
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                type = info.getSubtype();
                netType = "" + type;
            }
        }
        // type stays 1 unless the connection is mobile, so the log shows 1 for Wi-Fi and for no
        // network alike.
        LogHelper.printI(StringFog.decode("") + type);

        return netType;
    }
}
