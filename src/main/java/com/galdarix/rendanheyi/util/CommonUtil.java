package com.galdarix.rendanheyi.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.OrderCourseBean;
import com.galdarix.rendanheyi.bean.PersonalCourseBean;
import com.galdarix.rendanheyi.bean.StoreCourseResultBean;
import com.galdarix.rendanheyi.bean.StoreInfoBean;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.galdarix.rendanheyi.view.activity.LiveVerticalActivity;
import com.galdarix.rendanheyi.view.activity.LoginActivity;
import com.galdarix.rendanheyi.view.activity.PayActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import sj.keyboard.EmojiBean;
import sj.keyboard.data.DefEmoticons;

/**
 * The app's shared helpers. The signed-in user, the token, the chosen role and the store are
 * kept in SPUtils, as JSON for the beans.
 */
public class CommonUtil {
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_AUTH = "user_auth";
    private static final String KEY_USER_GUESS = "user_guess";
    private static final String KEY_SHOP_INFO = "shop_info";
    private static final String KEY_LIVE_BG_PATH = "live_bg_path";

    /** Request code of the pay screen; LiveActivity.CODE_PAY reloads the course on RESULT_OK. */
    private static final int REQUEST_PAY = 0x02;

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public static LoginResultBean.DataBean getUserInfo() {
        return read(KEY_USER_INFO, LoginResultBean.DataBean.class);
    }

    public static void updateUserInfo(LoginResultBean.DataBean userInfo) {
        write(KEY_USER_INFO, userInfo);
    }

    public static String getToken() {
        return SPUtils.getInstance().getString(KEY_USER_TOKEN, "");
    }

    public static void updateUserToken(String token) {
        SPUtils.getInstance().put(KEY_USER_TOKEN, token);
    }

    public static void updateUserAuth(UserAuthEntityBean userAuth) {
        write(KEY_USER_AUTH, userAuth);
    }

    /**
     * The role chosen on ChooseGuessActivity: 1 institution, 2 student, 3 lecturer; 0 when none.
     */
    public static int getUserGuess() {
        return SPUtils.getInstance().getInt(KEY_USER_GUESS, 0);
    }

    public static void updateUserGuess(int guess) {
        SPUtils.getInstance().put(KEY_USER_GUESS, guess);
    }

    /**
     * The institution's store, or null when it has none.
     */
    public static StoreInfoBean getShopInfo() {
        return read(KEY_SHOP_INFO, StoreInfoBean.class);
    }

    public static void updateShopInfo(StoreInfoBean shopInfo) {
        write(KEY_SHOP_INFO, shopInfo);
    }

    /**
     * Keeps only the characters that are safe in an upload's object name.
     */
    public static String filterChar(String fileName) {
        return fileName.replaceAll("[^a-zA-Z0-9._\\-\\u4e00-\\u9fa5]", "");
    }

    /**
     * Opens the sign-in screen.
     */
    public static void goToLogin(Context context) {
        if (context == null) {
            return;
        }
        start(context, new Intent(context, LoginActivity.class));
    }

    /**
     * Opens the player for the course at position of a course list. Home-page entries name their
     * course by bizId; the others by their own id, with the series / channel id (getIdByType) as
     * the course id of kinds 6 and 7.
     */
    public static void goToPlay(Context context, int position, List<LiveBean> list) {
        if (context == null || list == null || position < 0 || position >= list.size()) {
            return;
        }
        LiveBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        boolean home = bean.getBizId() != 0;
        openPlayer(context, bean.getLiveScreenStatus(),
                home ? bean.getBizId() : bean.getId(),
                home ? bean.getBizId() : bean.getIdByType(),
                bean.getLiveTitle(), bean.getLiveStatus());
    }

    /**
     * Opens the player for a course of a store's page.
     */
    public static void goToPlay(Context context, StoreCourseResultBean.StoreCourse course) {
        if (context == null || course == null) {
            return;
        }
        // Store entries without an id of their own are named by their course id.
        int liveId = course.getId() != 0 ? course.getId() : course.getCourseId();
        String title = TextUtils.isEmpty(course.getTitle()) ? course.getLiveTitle() : course.getTitle();
        openPlayer(context, course.getLiveScreenStatus(), liveId, course.getCourseId(), title,
                course.getLiveStatus());
    }

    /**
     * Opens the player for a course of the learning history.
     */
    public static void goToPlay(Context context, PersonalCourseBean.PersonalCourse course) {
        if (context == null || course == null) {
            return;
        }
        int courseId = course.getLiveStatus() == LiveBean.TYPE_THIRD ? course.getRrdColumnId() : course.getCourseId();
        openPlayer(context, course.getLiveScreenStatus(), course.getId(),
                courseId != 0 ? courseId : course.getId(), course.getLiveTitle(), course.getLiveStatus());
    }

    /**
     * Opens the player for a bought course (a live, a series or a channel course). Orders don't
     * say the screen orientation, so the landscape player is used.
     */
    public static void goToPlay(Context context, OrderCourseBean.FormatData course) {
        if (context == null || course == null) {
            return;
        }
        openPlayer(context, LiveBean.TYPE_SCREEN_LANDSCAPE, course.getLiveId(), course.getId(),
                course.getLiveTitle(), course.getLiveStatus());
    }

    /**
     * Portrait courses (liveScreenStatus 1) play in LiveVerticalActivity, the others in
     * LiveActivity, with the extras both read. LiveActivity loads kinds 6 and 7 by courseId.
     */
    private static void openPlayer(Context context, int screenStatus, int liveId, int courseId,
                                   String title, int liveStatus) {
        Class<?> screen = screenStatus == LiveBean.TYPE_SCREEN_PROPRAIT
                ? LiveVerticalActivity.class : LiveActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("key_live_id", liveId);
        intent.putExtra("key_course_id", courseId);
        intent.putExtra("key_live_name", title);
        intent.putExtra("key_live_status", liveStatus);
        start(context, intent);
    }

    /**
     * Opens the pay screen for a course. From an activity it is started for a result (request
     * 0x02), so the course can be reloaded once paid.
     *
     * @param courseType "live", "rrs" or "course" (LiveBean.getCourseType)
     */
    public static void goToPay(Context context, int courseId, String title, String token, String courseType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(PayActivity.KEY_COURSE_ID, courseId);
        intent.putExtra(PayActivity.KEY_COURSE_TITLE, title);
        intent.putExtra(PayActivity.KEY_TOKEN, token);
        intent.putExtra(PayActivity.KEY_COURSE_TYPE, courseType);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_PAY);
        } else {
            start(context, intent);
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A viewer count for display: below 10 000 as it is, above in 万 with one decimal
     * (12 345 gives "1.2万", 10 000 gives "1万").
     */
    public static String viewerNumFormat(int num) {
        if (num < 10000) {
            return String.valueOf(Math.max(0, num));
        }
        String text = String.format(Locale.US, "%.1f", num / 10000f);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + "万";
    }

    /**
     * Shows text in a TextView with the emoticons that have a picture drawn as pictures, the
     * size of the text; the others stay text.
     */
    public static void spannableEmoticonFilter(TextView textView, String content) {
        if (content == null) {
            textView.setText("");
            return;
        }
        SpannableString text = new SpannableString(content);
        int size = Math.round(textView.getTextSize());
        for (EmojiBean bean : DefEmoticons.getDefEmojiArray()) {
            if (bean.icon == 0 || TextUtils.isEmpty(bean.emoji)) {
                continue;
            }
            int from = 0;
            int index;
            while ((index = content.indexOf(bean.emoji, from)) >= 0) {
                Drawable drawable = ContextCompat.getDrawable(textView.getContext(), bean.icon);
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size);
                    text.setSpan(new ImageSpan(drawable), index, index + bean.emoji.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = index + bean.emoji.length();
            }
        }
        textView.setText(text);
    }

    /**
     * A comment's time ("yyyy-MM-dd HH:mm:ss", or epoch milliseconds) as text: 刚刚, N分钟前,
     * N小时前, 昨天 HH:mm, MM-dd HH:mm this year, else yyyy-MM-dd. Text that is not a time is
     * shown as it is.
     */
    public static String setCommentTime(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        Date date;
        if (TextUtils.isDigitsOnly(createTime)) {
            date = new Date(Long.parseLong(createTime));
        } else {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(createTime);
            } catch (ParseException e) {
                return createTime;
            }
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (diff < 24 * 60 * 60 * 1000L && sameDay(then, today)) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        if (sameDay(then, yesterday)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Shows a chat picture at most 150dp wide, its height following the picture's proportions.
     */
    public static void showImageWidthRatio(Context context, String url, ImageView imageView) {
        showScaled(context, url, imageView);
    }

    public static void showImageWidthRatio(Context context, File file, ImageView imageView) {
        showScaled(context, file, imageView);
    }

    private static void showScaled(Context context, Object model, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(model)
                .placeholder(R.drawable.ic_default_love_normal)
                .error(R.drawable.ic_default_love_normal)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        if (resource != null && resource.getWidth() > 0) {
                            int width = Math.min(SizeUtils.dp2px(150f), resource.getWidth());
                            ViewGroup.LayoutParams lp = view.getLayoutParams();
                            if (lp != null) {
                                lp.width = width;
                                lp.height = width * resource.getHeight() / resource.getWidth();
                                view.setLayoutParams(lp);
                            }
                        }
                        super.setResource(resource);
                    }
                });
    }

    /**
     * Shares a web page (title, text, link) with a thumbnail from imageUrl. Nothing happens when
     * no platform was chosen (null).
     */
    public static void doShare(Platform.ShareParams sp, Platform platform, String title, String content,
                               String imageUrl, String url) {
        if (sp == null || platform == null) {
            return;
        }
        sp.setImageUrl(imageUrl);
        share(sp, platform, title, content, url);
    }

    /**
     * Shares a web page (title, text, link) with the given thumbnail.
     */
    public static void doShare(Platform.ShareParams sp, Platform platform, String title, String content,
                               Bitmap image, String url) {
        if (sp == null || platform == null) {
            return;
        }
        sp.setImageData(image);
        share(sp, platform, title, content, url);
    }

    private static void share(Platform.ShareParams sp, Platform platform, String title, String content, String url) {
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(content);
        sp.setUrl(url);
        if (platform.getPlatformActionListener() == null) {
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                    ToastUtils.showShort("分享成功");
                }

                @Override
                public void onError(Platform p, int action, Throwable t) {
                    ToastUtils.showShort("分享失败");
                }

                @Override
                public void onCancel(Platform p, int action) {
                    ToastUtils.showShort("分享已取消");
                }
            });
        }
        platform.share(sp);
    }

    /**
     * When the app's notifications are off, asks the user to turn them on and opens the
     * notification settings if they agree.
     */
    public static void requestOpenNotify(final Activity activity) {
        if (activity == null || activity.isFinishing()
                || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("开启通知")
                .setMessage("开启通知，及时收到开播提醒和消息")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", (dialog, which) -> openNotifySettings(activity))
                .show();
    }

    private static void openNotifySettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请在系统设置中开启通知");
        }
    }

    /**
     * A byte count for display: 512 gives "512B", 1536 gives "1.50KB", then MB and GB.
     */
    public static String byte2FitMemorySize(long bytes) {
        if (bytes < 0) {
            return "0B";
        }
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024d);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024d * 1024 * 1024));
    }

    /**
     * A transfer speed in KB/s for display: 500 gives "500KB/s", 2048 gives "2.00MB/s".
     */
    public static String netWorkSpreed(int kbPerSecond) {
        if (kbPerSecond < 1024) {
            return Math.max(0, kbPerSecond) + "KB/s";
        }
        return String.format(Locale.US, "%.2fMB/s", kbPerSecond / 1024f);
    }

    /**
     * The drawable as a bitmap: a BitmapDrawable's own bitmap, any other drawn at its intrinsic
     * size (1x1 when it has none).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The picture the lecturer chose as live background, or "" when none was chosen.
     */
    public static String getLiveBgPath() {
        return SPUtils.getInstance().getString(KEY_LIVE_BG_PATH, "");
    }

    public static void setLiveBgPath(String path) {
        SPUtils.getInstance().put(KEY_LIVE_BG_PATH, path == null ? "" : path);
    }

    private static <T> T read(String key, Class<T> type) {
        String json = SPUtils.getInstance().getString(key, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, type);
    }

    private static void write(String key, Object value) {
        if (value == null) {
            SPUtils.getInstance().remove(key);
        } else {
            SPUtils.getInstance().put(key, GsonUtils.toJson(value));
        }
    }
}
