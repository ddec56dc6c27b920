/*
 * Shared constants: the keys used in the local device-info table, two permission names checked
 * before reading phone and Wi-Fi state, the address used for an IP-based province lookup, and
 * lookup maps from ICCID province codes to province ids and from ids to names. The static block
 * fills the ICCID map and the province-name map from one ordered name list.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

public class Constant {
    // 设备信息在本地缓存中的 key
    public static final String DEVICEINFOKEY_APPID = "appid";
    public static final String DEVICEINFOKEY_CPID = "cpid";
    public static final String DEVICEINFOKEY_IMEI = "imei";
    public static final String DEVICEINFOKEY_IMSI = "imsi";
    public static final String DEVICEINFOKEY_PROV = "prov";
    public static final String DEVICEINFOKEY_CITY = "city";
    public static final String DEVICEINFOKEY_ICCID = "iccid";
    public static final String DEVICEINFOKEY_NETWORKOPERATION = "networkoperation";
    public static final String DEVICEINFOKEY_MACADDRESS = "macaddress";
    public static final String DEVICEINFOKEY_RESOLUTION = "resolution";
    public static final String DEVICEINFOKEY_UUID = "uuid";
    public static final String DEVICEINFOKEY_PHONENUM = "phonenum";

    /**
     * These are the permission strings passed to PermissionHelper.checkPermission.
     */
    public static final String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String PERMISSION_ACCESS_WIFI_STATE = Manifest.permission.ACCESS_WIFI_STATE;

    // 淘宝 IP 地址库，按请求方 IP 查询省市
    public static final String URL_GETPROVANDCITY_TAOBAO = "http://ip.taobao.com/service/getIpInfo.php?ip=myip";

    /**
     * The position in this array defines the province id, counting from 1: "北京" is id 1 and "重庆"
     * is id 31. Reordering it changes every id.
     */
    private static final String[] PROV_NAMES = {"北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江",
            "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南",
            "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆", "重庆"};

    // 中国移动 ICCID 第 9、10 位省编码 -> 省 id
    public static final Map<String, String> MAP_ICCICPROV = new HashMap<>();
    // 中国电信 ICCID 省编码 -> 省 id
    public static final Map<String, String> MAP_ICCICPROV_CT = new HashMap<>();
    // 省 id -> 省名
    public static final Map<Integer, String> MAP_PROV = new HashMap<>();
    // 市 id -> 市名
    public static final Map<Integer, String> MAP_CITY = new HashMap<>();

    static {
        // Each id is stored twice. For id 5 the ICCID map gets "05" -> "5" and MAP_PROV gets 5 ->
        // "内蒙古". This gives 31 entries in each map.
        for (int id = 1; id <= PROV_NAMES.length; id++) {
            MAP_ICCICPROV.put(String.format("%02d", id), String.valueOf(id));
            MAP_PROV.put(id, PROV_NAMES[id - 1]);
        }
    }
}
