/*
 * Static Android helpers for context access, view ids, image and video bitmaps, keyboards,
 * installed-app checks, locations, time formatting and request signing. init stores the
 * application context in a static field; getContext, getCacheDir and getIMEI read it, so init must
 * run first. generateViewId hands out ids from one shared atomic counter that any thread can use.
 * reflectSign and mapToSign both flatten their input into a key=value string ordered by
 * sortMapByKey, then hex-encode the Hmacmd5 result keyed by Contacts.UserSession, or by
 * Contacts.UserToken when the session is empty.
 */
package com.talbelix.kg.library.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Utils {

    /**
     * Throws even when reached through reflection, so the class only ever works through its static
     * members.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Set only by init, and always to the application context, so the field cannot keep an
     * Activity alive.
     */
    private static Context context;

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(final Context context) {
        // Calling init again replaces the stored context; passing null throws NullPointerException
        // before anything is stored.
        Utils.context = context.getApplicationContext();
    }

    /**
     * Holds the next id to hand out; starting at 1 keeps 0 and negative values out of the results.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
    /**
     * 通用log.
     * @param msg
     */
    public static void Log(String msg){
        // Logs at error level under the "Utils" tag, so the message shows even when lower log
        // levels are filtered out.
        Log.e("Utils",msg);
    }
    /**
     * Spins on compare-and-set so that two threads racing for an id never receive the same value
     * in one cycle.
     */
    public static  int generateViewId() {
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            // Ids stay in 1..0x00FFFFFF: when the counter holds 0x00FFFFFF, that value is returned
            // and 1 is stored for the next caller.
            if (newValue > 0x00FFFFFF) {
                newValue = 1;
            }
            // If another thread moved the counter since the get, the set fails and the loop
            // retries with the fresh value.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        // Throws instead of returning null, so a missing init fails at the call site rather than
        // later.
        if (context != null) {
            return context;
        }
        throw new NullPointerException("u should init first");
    }
    public static boolean isEmpty(String str){
        // Only null and the zero-length string count as empty; "  " returns false.
        return str==null||"".equals(str);
    }

    /**
     * Convert an image to a Base64 string
     *
     * @param picPath is the path to the image to be converted to Base64.
     */
    public static String imageToBase64(String picPath) {

                // An empty or null path returns null without touching the file system.
                if (TextUtils.isEmpty(picPath)) {
                    return null;
                }
                InputStream is = null;
                byte[] data = null;
                String result = null;
                // The buffer is sized from available() and filled by a single read call, and the
                // bytes are encoded with Base64.DEFAULT, which inserts line breaks.
                try {
                    is = new FileInputStream(picPath);
                    // create a buffer byte array of suitable size
                    data = new byte[is.available()];
                    // read into the buffer byte array
                    is.read(data);
                    // return in Base64 encoding
                    result = Base64.encodeToString(data, Base64.DEFAULT);

                } catch (IOException e) {
                    // Any I/O failure, including a missing file, gives null; the finally block
                    // still closes the stream.
                    e.printStackTrace();
                    return null;
                } finally {
                    if (null != is) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return result;

    }

    /**
     * time is in seconds. Hours are dropped, so 125 gives "02:05" and 3725 also gives "02:05".
     * Formatting uses UTC.
     */
    public static String timeMinute(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(time*1000);

     }

    /**
     * 从assets 文件夹中获取文件并读取数据
     *
     * @param fileName 文件名
     * @return
     */

    public static List<Object> loadImageFromAsserts(Context context,String fileName) {

        // On success, returns a two-element list: index 0 is a BitmapDrawable and index 1 is the
        // Double height/width ratio.
        try {
            List<Object> list=new ArrayList<>();
            //得到资源
            AssetManager am =  context.getResources().getAssets();
            //获得该文件的输入流
            InputStream is = am.open(fileName);
            Bitmap bitmap;
            try {
                bitmap= BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
            int height=bitmap.getHeight();
            int width =bitmap.getWidth();
            // A 200-high, 100-wide image gives 2.0.
            double aspectRatio=Double.parseDouble(height+"")/Double.parseDouble(width+"");
            Log.d("宽高比例",aspectRatio+"");
//            生成一个drawable
            Drawable d = new BitmapDrawable(context.getResources(), bitmap);
            list.add(d);
            list.add(aspectRatio);
            return list;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any caught failure, including OutOfMemoryError or a null bitmap from
        // decoding, so callers must check for null.
        return null;

    }

    /**
     * Treats time as Unix seconds and formats it in the device's default time zone; "" is mapped
     * to "0", which prints the epoch in that zone.
     */
    public static String GetTime(String time) {
        if (time.equals("")) {
            time = "0";
        }

        Date date = new Date(Long.parseLong(time) * 1000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return format.format(date);
    }
    public static  boolean isEmulator(Context context) {
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws when the phone-state permission is missing; the catch below turns
            // that into false.
            String imei = telephonyManager.getDeviceId();
            // Returns true when the device id matches the exact string compared here.
            if (imei != null && imei.equals("000000000000000")) {
                return true;
            }
            // Otherwise the result depends only on Build.MODEL matching one of two model names.
            return (Build.MODEL.equals("sdk")) || (Build.MODEL.equals("google_sdk"));
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * setFlags replaces the whole flag set, so any other paint flags already on the TextView are
     * cleared, leaving only strike-through and anti-aliasing.
     */
    public static void setCenterLine(TextView top_skip) {
//中间横线
        Paint paint = top_skip.getPaint();
//设置中间横线
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
    private static String getSystemProperty(String propName) throws Exception {
        // 通过反射读取系统属性
        Class clz = Class.forName("android.os.SystemProperties");
        // SystemProperties.get is static, so the object passed to invoke is ignored. Lookup
        // failures surface as exceptions, which the caller catches.
        return (String) clz.getMethod("get", String.class).invoke(clz, propName);
    }

    public static boolean checkEmulator() {
        try {
            // The three properties are read in order; if one read throws, the later ones are
            // skipped and the catch below returns false.
            boolean goldfish = getSystemProperty("ro.hardware")
                    .contains("goldfish");
            boolean emu = getSystemProperty("ro.kernel.qemu").length() > 0;
            boolean sdk = getSystemProperty("ro.product.model").equals("sdk");
            // Any single match is enough to report an emulator.
            if (emu || goldfish || sdk) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
    /**
     * The larger of the two scale factors is applied to both axes, so the result covers both
     * targets. For example, a 100×200 bitmap with targets 300 and 300 gives scales 3 and 1.5 and
     * becomes 300×600.
     */
    public static Bitmap upImageSize(Context context, Bitmap bitmap, int screenWidth, int height) {
        if (bitmap == null) {
            return null;
        }
        Bitmap bmp = null;
        float scale1 = 0;
        float scale2 = 0;
        scale1 = (float) screenWidth / (float) (bitmap.getWidth());
        scale2 = (float) height / (float) (bitmap.getHeight());
        if (scale1 > scale2) {
            bmp = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale1), (int) (bitmap.getHeight() * scale1), true);
        } else if (scale1 <= scale2) {
            bmp = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale2), (int) (bitmap.getHeight() * scale2), true);
        }
        return bmp;
    }
    /**
     * Scans every installed package for an exact package-name match, so cost grows with the number
     * of installed apps.
     */
    public static boolean isApplicationAvilible(Context context,String appPackageName){

        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if(pinfo != null){
            for(int i=0;i<pinfo.size();i++){
                if(appPackageName.equals(pinfo.get(i).packageName)){
                    return true;}
            }
        }
        return false;
    }

    /**
     * 判断List中是否含有还原值
     */
    public static  boolean exists(List<Boolean> words, boolean target)
    {
        // Each element is unboxed for the == comparison, so a null element throws
        // NullPointerException.
        for (Boolean word: words)
        {
            if (word == target)
            {
                return true;
            }
        }
        return false;
    }
    public static String getHtmlData(String bodyHTML) {
        // Wraps the body in a page with a device-width viewport that disables zoom, and caps img
        // width at 100% so images shrink to fit the view.
        String head = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>" +
                "<body>"+bodyHTML+"</body>"+"</html>";
        return head;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; open or read failures propagate to the
     * caller.
     */
    public static byte[] readStream(String localPath) throws Exception {
        FileInputStream inStream = new FileInputStream(localPath);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];

        int len = -1;

        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        try {
            //判断EditText是否不为空
            if (view != null && view instanceof EditText) {

                // Builds the EditText's rectangle in window coordinates, so a touch counts as
                // inside only when it falls within those bounds.
                int location[] = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], right = left + view.getWidth(), bootom = top + view.getHeight();

                // 判断点击D位置坐标是否是在EditText的坐标范围
                if (event.getRawX() < left || event.getRawX() > right || event.getY() < top || event.getRawY() > bootom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same installed-package scan as isApplicationAvilible, but with the package name fixed in the
     * code.
     */
    public static boolean isWeixinAvilible(Context context) {

        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAliPayClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.eg.android.AlipayGphone")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * "#0.00" always prints two decimals and at least one integer digit, rounding half-even:
     * 3.14159 gives "3.14" and 0.5 gives "0.50".
     */
    public static String getDouble2(double ss){
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(ss)+"";
    }

    public static List<Address> getAddress(Context context,Location location ){
        List<Address> addresses = new ArrayList<>();
        if( location != null ) {
            try {
                Geocoder geocoder = new Geocoder( context, Locale.getDefault());
                // Asks for at most one result. If the lookup throws, the method returns the empty
                // list created above, and a null location also gives that empty list.
                addresses = geocoder.getFromLocation( location.getLatitude(), location.getLongitude(), 1 );
            }catch ( Exception e) {
                e.printStackTrace();
            }
        }
        return addresses;
    }
    public static void showKeyboard(Context context) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            // Toggles the soft input, so calling it while the keyboard is already shown can hide
            // it.
            im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public static boolean isLocationEnabled( Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A SettingNotFoundException leaves locationMode at 0, which equals LOCATION_MODE_OFF,
            // so a missing setting reads as disabled.
            int locationMode = 0;
            try {
                // 获取位置模式
                locationMode = android.provider.Settings.Secure.getInt(activity.getContentResolver(),
                        android.provider.Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            // 根据位置模式 选择是否成功位置权限
            return locationMode != android.provider.Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // 获取位置权限
            String locationProviders = android.provider.Settings.Secure.getString(activity.getContentResolver(),
                    android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Below KitKat, location counts as on when any provider is listed as allowed.
            return !TextUtils.isEmpty(locationProviders);
        }
    }
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent-status flag is cleared and the bar-background flag is set so that
            // setStatusBarColor takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // statusColor must be a color resource id, not a color int, because it is resolved
            // through getColor; below Lollipop the method does nothing.
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }
//map排序

    public static Map<String, Object> sortMapByKey(Map<String, Object> oriMap) {
        // Null or empty input returns null rather than an empty map, and both signing methods
        // iterate the result directly.
        if (oriMap == null || oriMap.isEmpty()) {
            return null;
        }
        // Key order comes from MapKeyComparator, and the signing string is built in that order.
        Map<String, Object> sortedMap = new TreeMap<>(new MapKeyComparator());
        sortedMap.putAll(oriMap);
        return sortedMap;
    }

    public static File getCacheDir(){
        // Reads the field directly instead of calling getContext, so use before init throws
        // NullPointerException here; the returned directory may also be null.
        return context.getExternalCacheDir();
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isForeground = false;
        // On Lollipop and later, the app counts as foreground when any foreground-importance
        // process lists this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String pkg : processInfo.pkgList) {
                        if (pkg.equals(context.getPackageName())) {
                            isForeground = true;
                        }
                    }
                }
            }
        } else {
            // Before Lollipop, only the top activity of the most recent task is checked.
            isForeground = activityManager.getRunningTasks(1).get(0).topActivity.getPackageName().equals(context.getPackageName());
        }
        return isForeground;
    }
    /**
     * Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
     */
    public static void hideKeboard(View v){
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(v.getWindowToken(),0);
        }
    }
    /**
     * Returns a device identifier through a chain of fallbacks.
     */
    public static String getIMEI(Context mContext) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        /**
         * 判断是否有通话权限
         */
        String imei;
        // Without READ_PHONE_STATE, a value stored under "imei" in SPUtils wins, else ANDROID_ID
        // is used; this path returns at once and skips the UUID fallback below.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            imei = "";
            if (!isEmpty(SPUtils.getInstance().getString("imei"))){
                imei = SPUtils.getInstance().getString("imei");
            }else {
                imei = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return imei;
        }else{
            imei = "";
            // With the permission, the device id is read only below API 29; when it is empty, the
            // fixed string assigned here is used. From API 29 on, imei stays empty.
            if (Build.VERSION.SDK_INT < 29  ) {
                if (isEmpty(telephonyManager.getDeviceId())){
                    imei = "0000";
                }else {
                    imei =telephonyManager.getDeviceId();
                }

            }
        }
        // An empty value falls back to ANDROID_ID, which reads the stored context through
        // getContext, so init must have run.
        if (isEmpty(imei)){
            imei = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // As a last resort, the stored value is reused; if there is none, a random UUID is created
        // and saved, so later calls return the same id.
        if (isEmpty(imei)){
            if (isEmpty(SPUtils.getInstance().getString("imei"))){
                imei = UUID.randomUUID().toString();
                SPUtils.getInstance().put("imei",imei);
            }else {
                imei = SPUtils.getInstance().getString("imei");
            }
        }
        Log.d("这个就是imei",imei+"   ");
        return imei;
    }
    /**
     * Colors and bolds the characters from leng up to but not including lenM; indices outside str
     * make setSpan throw.
     */
    public static SpannableString SpanTxtColor(int leng,int lenM,String str,int color){
        SpannableString sp=new SpannableString(str);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range unstyled.
        sp.setSpan(new ForegroundColorSpan(color), leng, lenM, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TypefaceSpan("default-bold"), leng, lenM, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Returns the current Unix time in seconds as an int.
     */
    public static int getTime(){
        return Integer.parseInt(""+ System.currentTimeMillis()/1000);
    }

    public static int getWindowWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The top of the window's visible frame is the height covered by the status bar, so this reads
     * 0 when nothing covers the top.
     */
    public static int getBarHeight(Activity activity){
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top ;
    }
    public static Bitmap getNetVideoBitmap(String type,String videoUrl) {
        // type must be exactly "Local" or "Net"; any other value returns null.
        if ( type.equals("Local")){
            MediaMetadataRetriever retriever=new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoUrl);
                // In the local branch, setDataSource failures are not caught and propagate, while
                // finally still releases the retriever.
                return retriever.getFrameAtTime();
            } finally {
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }else if (type.equals("Net")){
            // The network branch passes an empty header map; any failure is logged and returns
            // null.
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            try {
                //获取视频所在地址，这里一般含有视频的完整路径，最后一个参数为路径，如果是在网络路径，必须是加了mHttpHeaders的
                // MediaMetadataRetriever.getFrameAtTime()主要利用该方法获取视频的截图
                media.setDataSource(videoUrl, new HashMap<String, String>());
                // 获得视频一帧图片
                bitmap = media.getFrameAtTime();
                //Config.ARGB_4444：每个像素占四位，即A=4，R=4，G=4，B=4，那么一个像素点占4+4+4+4=16位
                bitmap.setConfig(Bitmap.Config.ARGB_4444);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //调用release()清理资源 (declared to throw since API 29, the SDK this builds against)
                try {
                    media.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
            // Holds null when decoding or setConfig failed.
            return bitmap;
        }
        return null;
    }
    public static void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every global layout pass, so the scroll follows the keyboard each time
                // it opens or closes.
                Rect rect = new Rect();
//1、获取main在窗体的可视区域
                main.getWindowVisibleDisplayFrame(rect);
//2、获取main在窗体的不可视区域高度，在键盘没有弹起时，main.getRootView().getHeight()调节度应该和rect.bottom高度一样
                int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
//3、不可视区域高度大于100，则键盘显示
                if (mainInvisibleHeight > 100) {
                    int[] location = new int[2];
//4、获取scroll的窗体坐标，算出main需要滚动的高度
                    scroll.getLocationInWindow(location);
                    // Scrolls by however far scroll's bottom lies below the visible area. For
                    // example, with the visible bottom at 1200 and scroll spanning y 1000 to 1300,
                    // main scrolls by 100; a keyboard gap of 100 px or less resets the scroll to
                    // 0.
                    int scrollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
//5、让界面整体上移键盘的高度
                    main.scrollTo(0, scrollHeight);
                } else {
//3、不可视区域小于等于100，则键盘隐藏
//6、键盘隐藏，root 的不可视高度为 0
//7、让界面整体归位
                    main.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * 按字段名排序拼接对象的字段值，并计算HMAC签名
     * @param o
     * @return
     * @throws Exception
     */
    public static String reflectSign(Object o)throws Exception{
        // Hex string of the HMAC over a canonical "key=value&..." string built from o's fields.
        Class clz =o.getClass();
        Map<String, Object> map = new HashMap<String, Object>();
        // Declared fields of any visibility plus public ones, which include inherited public
        // fields.
        Field[] declaredFields = clz.getDeclaredFields();
        Field[] fields = clz.getFields();
        // A public field declared on the class appears in both arrays, and the map below keeps one
        // entry per name.
        Field[] all = Arrays.copyOf(declaredFields,declaredFields.length + fields.length);
        System.arraycopy(fields,0,all,all.length - fields.length,fields.length);
        // Each field is made accessible and its current value is read into the map by name.
        for (int i = 0; i < all.length; i++) {
            Field field = all[i];
            field.setAccessible(true);
            Log.d("属性名:",field.getName()+" 属性值:"+field.get(o));
            map.put(field.getName(),field.get(o));
        }
        // An object with no fields yields a null map here, and the loop below then throws.
        Map<String, Object> sortmap = sortMapByKey(map);
        String sign="";
        for (Map.Entry<String, Object> e:sortmap.entrySet()
                ) {
            Log.d("Map属性名:",e.getKey()+" 属性值:"+e.getValue());
            // Scalar values are appended as key=value. If the comparator puts a before b, fields
            // a="x" and b=2 give "a=x&b=2".
            if (e.getValue() instanceof String||e.getValue() instanceof Integer||e.getValue() instanceof Long||e.getValue() instanceof Double||e.getValue() instanceof File) {
                if (!e.getValue().equals("isSign") && !(""+e.getValue()==null)) {
                    if (sign == "") {
                        sign = sign + e.getKey() + "=" + e.getValue();
                    } else {
                        sign = sign + "&" + e.getKey() + "=" + e.getValue();
                    }
                }
            } else if (e.getValue() instanceof List) {
                // Each list item becomes key[j]=item. For example, a field ids holding [5, 6] adds
                // "&ids[0]=5&ids[1]=6".
                List list = (List) e.getValue();
                for (int j = 0; j < list.size(); j++) {
                    if (!e.getValue().equals("isSign") && !(""+e.getValue()==null)) {
                        if (sign == ""){
                            // ListMode items expand one level further into key[j][field]=value,
                            // with their own fields sorted by sortMapByKey.
                            if (list.get(j) instanceof ListMode){
                                Class clz_list =list.get(j).getClass();
                                Field[] declaredFields_list = clz_list.getDeclaredFields();
                                Map<String, Object> map_list = new HashMap<String, Object>();
                                for (int x= 0; x<declaredFields_list.length; x++){
                                    Field field = declaredFields_list[x];
                                    field.setAccessible(true);
                                    Log.d("属性名:list",field.getName()+" 属性值:list"+field.get(list.get(j)));
                                    map_list.put(field.getName(),field.get(list.get(j)));
                                }
                                Map<String, Object> sortmap_list = sortMapByKey(map_list);
                                for (Map.Entry<String, Object> e_list:sortmap_list.entrySet()){
                                    sign = sign + "&" + e.getKey() + "[" + j + "]"+"["+e_list.getKey()+"]" + "=" + e_list.getValue();
                                }

                            }else {
                                // Other items are written using their toString.
                                sign =sign+"&"+e.getKey()+"["+j+"]"+"="+list.get(j);
                            }

                        }else {
                            if (list.get(j) instanceof ListMode){
                                Class clz_list =list.get(j).getClass();
                                Field[] declaredFields_list = clz_list.getDeclaredFields();
                                Map<String, Object> map_list = new HashMap<String, Object>();
                                for (int x= 0; x<declaredFields_list.length; x++){
                                    Field field = declaredFields_list[x];
                                    field.setAccessible(true);
                                    Log.d("属性名:list",field.getName()+" 属性值:list"+field.get(list.get(j)));
                                    map_list.put(field.getName(),field.get(list.get(j)));
                                }
                                Map<String, Object> sortmap_list = sortMapByKey(map_list);
                                for (Map.Entry<String, Object> e_list:sortmap_list.entrySet()){
                                    sign = sign + "&" + e.getKey() + "[" + j + "]"+"["+e_list.getKey()+"]" + "=" + e_list.getValue();
                                }
                            }else {
                                sign =sign+"&"+e.getKey()+"["+j+"]"+"="+list.get(j);
                            }

                        }
                    }
                }
            } else {
                // Any other non-null value is expanded by its declared fields, so a field user
                // whose object has n="z" adds user[n]=z.
                Class clz_map =e.getValue().getClass();
                Field[] declaredFields_map = clz_map.getDeclaredFields();
                for (int k = 0; k<declaredFields_map.length; k++){
                    Field field = declaredFields_map[k];
                    field.setAccessible(true);
                    if (!e.getValue().equals("isSign") && !(""+e.getValue()==null)) {
                        if (sign==""){
                            sign =sign+e.getKey()+"["+field.getName()+"]"+"="+field.get(e.getValue());
                        }else {
                            sign = sign + "&" + e.getKey() + "[" + field.getName() + "]" + "=" + field.get(e.getValue());
                        }
                    }
                }

            }
        }
        Log.d("sign==",sign);
        // List entries always start with "&", so a leading one is stripped to keep the string
        // canonical.
        if ( sign.startsWith("&") ){
            sign = sign.substring(1,sign.length());
        }
        Log.d("sign==",Hmacmd5.byteArrayToHexString(Hmacmd5.encryptHMAC(sign,isEmpty(Contacts.UserSession)?Contacts.UserToken:Contacts.UserSession)));
        // The key is Contacts.UserSession, or Contacts.UserToken when the session is empty.
        return Hmacmd5.byteArrayToHexString(Hmacmd5.encryptHMAC(sign,isEmpty(Contacts.UserSession)?Contacts.UserToken:Contacts.UserSession));
    }

    /**
     * Builds the same "key=value&..." string as reflectSign, but from a caller's map, then hashes
     * it the same way.
     */
    public static String mapToSign(Map<String, Object> map){
        String sign="";
        try {

            // A null or empty map gives null here, so the loop throws and the catch below makes
            // the method return null.
            Map<String, Object> strmap = sortMapByKey(map);
            for (Map.Entry<String, Object> e : strmap.entrySet()) {
                System.out.println("key==" + e.getKey() + " " + e.getValue());
                Log.d("Map属性名:", e.getKey() + " 属性值:" + e.getValue());

                // Scalars are written as key=value, in comparator order.
                if (e.getValue() instanceof String||e.getValue() instanceof Integer||e.getValue() instanceof Long||e.getValue() instanceof Double||e.getValue() instanceof File) {
                    if (!e.getValue().equals("isSign") && !(""+e.getValue()==null)) {
                        if (sign == "") {
                            sign = sign + e.getKey() + "=" + e.getValue();
                        } else {
                            sign = sign + "&" + e.getKey() + "=" + e.getValue();
                        }
                    }
                } else if (e.getValue() instanceof List) {
                    // List items are always written as key[j]=item using toString, with no
                    // ListMode expansion.
                    List list = (List) e.getValue();
                    for (int j = 0; j < list.size(); j++) {
                        if (!e.getValue().equals("isSign") && !(""+e.getValue()==null)) {
                            if (sign == ""){
                                sign =sign+e.getKey()+"["+j+"]"+"="+list.get(j);
                            }else {
                                sign =sign+"&"+e.getKey()+"["+j+"]"+"="+list.get(j);
                            }
                        }
                    }
                } else {
                    // Other values are expanded into key[field]=value pairs from the object's
                    // declared fields.
                    Class clz_map = e.getValue().getClass();
                    Field[] declaredFields_map = clz_map.getDeclaredFields();
                    for (int k = 0; k < declaredFields_map.length; k++) {
                        Field field = declaredFields_map[k];
                        field.setAccessible(true);
                        if (!e.getValue().equals("isSign") && !(""+e.getValue()==null)) {
                            if (sign == "") {
                                sign = sign + e.getKey() + "[" + field.getName() + "]" + "=" + field.get(e.getValue());
                            } else {
                                sign = sign + "&" + e.getKey() + "[" + field.getName() + "]" + "=" + field.get(e.getValue());
                            }
                        }
                    }
                }
            }

            Log.e("sign==", sign);
            // Drops the "&" that a list value in first position would leave at the start.
            if (sign.startsWith("&")) {
                sign = sign.substring(1, sign.length());
            }
            Log.d("sign==", Hmacmd5.byteArrayToHexString(Hmacmd5.encryptHMAC(sign, isEmpty(Contacts.UserSession) ? Contacts.UserToken : Contacts.UserSession)));
            // Same key choice as reflectSign, so both methods give the same result for the same
            // canonical string.
            return Hmacmd5.byteArrayToHexString(Hmacmd5.encryptHMAC(sign, isEmpty(Contacts.UserSession) ? Contacts.UserToken : Contacts.UserSession));
        }catch (Exception e){
            Log.e("ERROR",e.getMessage());
        }
        // Reached only after an exception was logged.
        return null;
    }

    /**
     * Takes latitude then longitude and returns [lat, lon]: it removes the fixed offsets, then
     * perturbs the polar radius and angle.
     */
    public static double[] BdToGaoDe(double bd_lat, double bd_lon) {

        double gg_lat;
        double  gg_lon;
        // Offsets are subtracted before the polar step here, while GaoDeToBd adds them after, in
        // the reverse order.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        gg_lon = z * Math.cos(theta);
        gg_lat = z * Math.sin(theta);
        double[] gg=new double[2];
        gg[0]=gg_lat;
        gg[1]=gg_lon;
        return gg;
    }
    /**
     * Mirrors BdToGaoDe with the signs flipped: it perturbs radius and angle first, then adds the
     * offsets, returning [lat, lon].
     */
    public static double[] GaoDeToBd(double gg_lat, double gg_lon) {
        double bd_lat;
        double  bd_lon;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        double[] bd=new double[2];
        bd[0]=bd_lat;
        bd[1]=bd_lon;
        return bd;
    }


    /**
     * Splits seconds into hours, minutes and seconds joined by str, without wrapping at 24 hours:
     * 3725 with ":" gives "01:02:05", and 90000 gives "25:00:00".
     */
    public static String getTimeOver24(long longTime,String str){
        long hour = longTime / 3600;
        long minute = (longTime - hour * 3600)/ 60;
        long second = longTime- hour * 3600 -minute*60;
        // Values under 10 get a leading zero; hours of 100 or more print in full.
        return (hour<10?"0"+hour:hour)+str+ (minute<10?"0"+minute:minute) +str+(second<10?"0"+second:second);
    }

    //将时间转换为时间戳
    public static String dateToStamp(String s) throws ParseException {
        // Parses in the default time zone; input that does not match the pattern throws
        // ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = simpleDateFormat.parse(s);
        // The result is milliseconds, not seconds.
        return String.valueOf(date.getTime());
    }
    /**
     * From a "date HH:mm:ss" string, lists the half-hour slots after the current time up to 22:30,
     * with a floor at 8 o'clock.
     */
    public static List<String>  get30minTime(String currentTime){
        Log.d("现在的时间==",currentTime);
        // Only the part after the first space is used, and it must contain hour, minute and
        // second, or parsing throws.
        String times[]=currentTime.split(" ");
        String[] times1=times[1].split(":");
        int hour=Integer.parseInt(times1[0]);
        int minu=Integer.parseInt(times1[1]);
        int second=Integer.parseInt(times1[2]);
        List<String> list=new ArrayList<>();
        // From 22:00 on, the list stays empty.
        if (hour<22){
            // Early hours are raised to 8 before the minute check. At 05:45, the minute is 30 or
            // more, so the list starts at 9:00.
            if (hour<8){
                hour=8;
            }
            // Before the half hour, slots start at hour:30. At 10:15, the list is 10:30, 11:00,
            // and so on up to 22:30.
            if (minu<30){
                int minu_next=30;
                for (int i = 0; i < 100; i++) {
                    if (minu_next==60){
                        hour++;
                        minu_next=0;
                    }

                    if (hour<=22){
                        Log.d("转换的时间==",String.format("%d:%s:%d",hour,minu_next==0?"0"+minu_next:minu_next,second));
                        // Hours are not padded and a zero minute prints as "00", so entries look
                        // like "9:00" or "10:30".
                        list.add(String.format("%d:%s",hour,minu_next==0?"0"+minu_next:minu_next));
                        minu_next=minu_next+30;
                    }else {
                        break;
                    }
                }

            }else {
                // From the half hour on, slots start at the next full hour. At 21:40, the list is
                // 22:00 and 22:30.
                int hour_next=hour+1;
                int minu_next=0;
                for (int i = 0; i < 100; i++) {
                    if (minu_next==60){
                        hour_next++;
                        minu_next=0;
                    }

                    if (hour_next<=22){
                        Log.d("转换的时间==",String.format("%d:%s:%d",hour_next,minu_next==0?"0"+minu_next:minu_next,second));
                        list.add(String.format("%d:%s",hour_next,minu_next==0?"0"+minu_next:minu_next));
                        minu_next=minu_next+30;
                    }else {
                        break;
                    }
                }
            }
        }
        return list;
    }
    public static void CopyString(Context context,String txt) {
        // Replaces the current primary clip with txt as plain text.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Activity.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("文本", txt));
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is, not copied, so changing the result
        // changes the drawable.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = ((BitmapDrawable) drawable);
            if (bmpDrawable.getBitmap() != null) {
                return bmpDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables without an intrinsic size are rendered into a 1×1 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's bounds for other users of the same drawable as well.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


}
