/*
 * Central static helpers for Android runtime permissions: they check plain and special
 * permissions, request them, and route each outcome to a PermissionListener. The usual flow is
 * askPermission, then onRequestPermissionsResult or onActivityResult, and later onResume to
 * recheck. askPermission handles special permissions first by sending the user to a settings
 * screen. Only when none is missing does it hand the remaining plain permissions to
 * ActivityCompat.requestPermissions. "Function" entries count as granted only when all their
 * permissions are granted and their stored preference flag is true.
 */
package com.norretor.runtimepermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.norretor.runtimepermission.guide.PermissionGuide;
import com.norretor.runtimepermission.guide.SettingGuideToastOptions;
import com.norretor.runtimepermission.landingpage.LandingPageActivity;
import com.norretor.runtimepermission.landingpage.LandingPageDialog;
import com.norretor.runtimepermission.landingpage.LandingPageListener;
import com.norretor.runtimepermission.model.Function;
import com.norretor.runtimepermission.model.Permission;
import com.norretor.runtimepermission.model.PermissionEnum;
import com.norretor.runtimepermission.model.PermissionType;
import com.norretor.runtimepermission.model.SpecialPermission;
import com.norretor.runtimepermission.pref.PermissionPrefManager;
import com.norretor.runtimepermission.view.PermissionNotiView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PermissionUtils {

  /**
   * Lowest SDK level at which each listed permission exists. A permission not in this map is
   * treated as supported on every version; see isPermissionSupported.
   */
  public static final SimpleArrayMap<String, Integer> minSdkVersionByPermission = new SimpleArrayMap<>(8);

  static {
    minSdkVersionByPermission.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
    minSdkVersionByPermission.put("android.permission.BODY_SENSORS", 20);
    minSdkVersionByPermission.put("android.permission.READ_CALL_LOG", 16);
    minSdkVersionByPermission.put("android.permission.READ_EXTERNAL_STORAGE", 16);
    minSdkVersionByPermission.put("android.permission.USE_SIP", 9);
    minSdkVersionByPermission.put("android.permission.WRITE_CALL_LOG", 16);
    minSdkVersionByPermission.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
    minSdkVersionByPermission.put("android.permission.WRITE_SETTINGS", 23);
    minSdkVersionByPermission.put("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", 18);
    minSdkVersionByPermission.put("android.permission.PACKAGE_USAGE_STATS", 23);
  }

  /**
   * PermissionUtils 에서 공통으로 사용하는 퍼미션 허용 부분의 처리
   */
  public static void showPermissionSettingDialog(final Activity activity, String[] permissions, final PermissionListener listener) {

    // 중복 퍼미션 제거를 위해 Set 생성.
    Set<String> permissionTitleSet = new HashSet<>();
    // Titles are appended as " title," each. For titles A and B this builds " A, B," before the
    // trailing comma is cut. HashSet iteration order is unspecified, so the title order in the
    // message can vary.
    String permissionTitleString = "";

    // Permissions that are already granted are skipped, so the message names only the ones still
    // missing.
    for (String permission : permissions) {
      // 권한을 사용자가 사용할 수 있도록 권한을 얻었으면
      // 패스
      if (hasSelfPermission(activity, permission)) {
        continue;
      }
      // 아니면 permissionTitle에 넣는다.
      else {
        permissionTitleSet.add(PermissionEnum.getPermission(permission).getTitle(activity));
      }
    }

    for (String permissionTitle : permissionTitleSet) {
      permissionTitleString = permissionTitleString.concat(" ").concat(permissionTitle).concat(",");
    }

    // 퍼미션 메시지의 콤마 제거
    if (permissionTitleString.length() > 2) {
      // Trimming drops the leading space, and the end index uses the untrimmed length minus 2. For
      // " A, B," (length 6) the trimmed "A, B," becomes substring(0, 4) = "A, B". With one title,
      // " A," becomes "A".
      permissionTitleString = TextUtils.substring(permissionTitleString.trim(), 0, permissionTitleString.length() - 2);
    }

    final PermissionDialog dialog = new PermissionDialog(activity)
        .setTitle(R.string.rtp_setting_dialog_title)
        .setMessage(activity.getString(R.string.rtp_setting_dialog_body, permissionTitleString))
        .setNegativeButton(R.string.rtp_setting_dialog_negative, new PermissionDialog.OnNegativeClickedListener() {
          @Override
          public void onNegativeClick() {
            // Closing the dialog only notifies the listener and opens nothing.
            listener.onCloseSettingDialog();
          }
        });

    dialog.setPostiveButton(R.string.rtp_setting_dialog_positive, new PermissionDialog.OnPositiveClickedListener() {
      @Override
      public void onPositiveClick() {
        // Opens this app's details page in system settings so the user can grant permissions there
        // by hand.
        startInstalledAppSettings(activity);
        dialog.hide();
      }
    });
    dialog.show();
  }

  /**
   * A null view is ignored, and exceptions from the view's check are printed rather than thrown,
   * so a lifecycle caller never crashes here.
   */
  public static void checkShowPermissionNotiView(PermissionOptions permissionOptions, PermissionNotiView permissionNotiView){
    if(permissionNotiView == null){
      return;
    }

    try {
      permissionNotiView.checkShowIconNotify(permissionOptions);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Without a listener no outcome could be reported, so the whole request is dropped silently.
   */
  public static void askPermission(Activity activity, int requestCode, PermissionOptions permissionOptions) {
    PermissionListener permissionListener = permissionOptions.getPermissionListener();

    if (permissionListener == null) {
      return;
    }

    // A false return means the user was just sent to a special-permission settings screen, so the
    // plain request waits. On true, special entries already confirmed have been removed from the
    // options' list.
    boolean requested = requestSpecialPermissionsFromOptions(activity, permissionOptions);
    if (!requested) {
      return;
    }

    // The rationale flag passed on is isShowLandingPage, so a rationale dialog is skipped whenever
    // the landing page is in use.
    requestDangerousPermissionsFromOptions(activity, permissionOptions, requestCode);
  }

  /**
   * 권한이 지원되는 버전인지, 현재 OS 버전을 검사하는 메소드
   */
  public static boolean isPermissionSupported(String permission) {
    Integer minSdkVersion = minSdkVersionByPermission.get(permission);

    // A null lookup means no minimum is recorded, which counts as supported.
    return minSdkVersion == null || Build.VERSION.SDK_INT >= minSdkVersion;
  }

  /**
   * {@link Activity#onResume()} 상태에서 기능 별 페이지 진입시 권한 체크 후 아이콘 유무
   */
  public static void onResume(PermissionOptions permissionOptions, PermissionNotiView permissionNotiView) {

    if (permissionOptions != null) {
      checkShowPermissionNotiView(permissionOptions, permissionNotiView);
    }
  }

  public static void onActivityResult(int requestCode, int resultCode, Intent data, PermissionOptions permissionOptions) {
    // Only results from the landing page are handled. A missing Intent is ignored even when the
    // result code is set.
    if (requestCode == LandingPageActivity.RQC_LANDING_PAGE && permissionOptions != null && data != null) {
      PermissionListener permissionListener = permissionOptions.getPermissionListener();
      LandingPageListener landingPageListener = permissionOptions.getLandingPageOptions().getLandingPageListener();

      if (resultCode == Activity.RESULT_OK) {
        // RESULT_OK reports onAllow first. The enable-button callback follows only if the landing
        // page set EXTRA_CLICK_ENABLE to true.
        permissionListener.onAllow();

        boolean isEnableClicked = data.getBooleanExtra(LandingPageActivity.EXTRA_CLICK_ENABLE, false);
        if (!isEnableClicked) {
          return;
        }

        landingPageListener.onEnableButtonClicked();
      } else if (resultCode == Activity.RESULT_CANCELED) {
        // RESULT_CANCELED mirrors the OK branch: onDeny always, and onCloseButtonClicked only when
        // EXTRA_CLICK_CLOSE is true. Other result codes do nothing.
        permissionListener.onDeny();

        boolean isCloseClicked = data.getBooleanExtra(LandingPageActivity.EXTRA_CLICK_CLOSE, false);
        if (!isCloseClicked) {
          return;
        }

        landingPageListener.onCloseButtonClicked();
      }
    }
  }

  public static void onRequestPermissionsResult(final Activity activity, @NonNull final String[] permissions, @NonNull final int[] grantResults, PermissionListener permissionListener) {

    // An empty grantResults array counts as denied, because verifyPermissions returns false for
    // it.
    if (verifyPermissions(grantResults)) {// Permission이 부여되었다면
      permissionListener.onAllow();
    } else { // 사용자가 permission 요청에 대해 거절 했을 경우
      // If no permission in the request still warrants a rationale, the system will not ask again.
      // The settings dialog is shown before onDontAskAgain is reported.
      if (!shouldShowRequestPermissionRationale(activity, permissions)) { // 다시 묻지 않기를 선택한 경우
        PermissionUtils.showPermissionSettingDialog(activity, permissions, permissionListener);
        permissionListener.onDontAskAgain();
      } else { // 그렇지 않은 경우
        permissionListener.onDeny();
      }
    }
  }

  /**
   * 미 허용된 permission들이 존재하는 지 체크하는 메서드
   */
  public static boolean hasSelfPermissions(Context context, String... permissions) {
    // Permissions unsupported on this SDK level are skipped. An empty argument list therefore
    // yields true.
    for (String permission : permissions) {
      boolean support = PermissionUtils.isPermissionSupported(permission);
      boolean granted = PermissionUtils.hasSelfPermission(context, permission);

      if (support && !granted) {
        return false;
      }
    }

    return true;
  }

  /**
   * 해당 permission 이 app 에 허용되어 있는지 체크하는 method
   */
  public static boolean hasSelfPermission(Context context, String permission) {
    // Xiaomi 을 검사할 때, miui 설정을 고려해야한다.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
      // On this manufacturer's devices from API 23, the app-op mode is checked as well as the
      // normal grant.
      return PermissionUtils.isAppOpsPermissionGranted(context, permission);
    }

    boolean hasSelfPermission = false;
    try {
      // Any RuntimeException from the check is reported as not granted instead of being thrown.
      hasSelfPermission = PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    } catch (RuntimeException e) {
      return false;
    }

    return hasSelfPermission;
  }

  public static boolean isAppOpsPermissionGranted(Context context, String permission) {
    String op = AppOpsManagerCompat.permissionToOp(permission);

    // permission 을 OP로 변환 가능한지 여부 확인.
    if (op == null) {
      // A permission with no matching app-op cannot be blocked through app-ops, so it is reported
      // as granted without further checks.
      return true;
    }

    // noteOp에서 allowed의 값. 0일 경우 allowed 되어있다는 의미.
    int allowed = AppOpsManagerCompat.noteOp(context, op, android.os.Process.myUid(), context.getPackageName());

    // 일반 권한이 있는지 여부 검사
    return allowed == AppOpsManagerCompat.MODE_ALLOWED
        && PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static void requestDangerousPermission(final Activity activity, List<Permission> permissions, boolean isSkipRationale, final int requestCode, final PermissionListener permissionListener) {
    // 모두 허용된 상태라면 종료.
    if (isAllPermissionGranted(activity, permissions)) {
      // When everything is already granted, no system dialog is shown and onAllow is called at
      // once.
      permissionListener.onAllow();
      return;
    }

    // isSkipRationale 값에 따라 permission rationale show 여부 결정.
    isSkipRationale = !isSkipRationale;
    boolean showRationale = shouldShowRequestPermissionRationale(activity, permissions);

    // The array includes every listed permission, including ones already granted, in list order.
    final String[] permissionArray = new String[permissions.size()];
    for (int i = 0; i < permissions.size(); i++) {
      permissionArray[i] = permissions.get(i).getPermission();
    }

    //activity.requestPermissions() 를 바로 실행하지않고 shouldShowRequestPermissionRationale() true 일 경우 Permission Rationale Show
    if (isSkipRationale && showRationale) {
      new PermissionDialog(activity)
          .setTitle(R.string.rtp_rationale_dialog_title)
          .setMessage(R.string.rtp_rationale_dialog_message)
          .setNegativeButton(R.string.rtp_rationale_dialog_negative,
              new PermissionDialog.OnNegativeClickedListener() {
                @Override
                public void onNegativeClick() {
                  permissionListener.onDeny();
                }
              })
          .setPostiveButton(R.string.rtp_rationale_dialog_positive,
              new PermissionDialog.OnPositiveClickedListener() {
                @Override
                public void onPositiveClick() {
                  ActivityCompat.requestPermissions(activity, permissionArray, requestCode);
                }
              }).show();
    } else {
      ActivityCompat.requestPermissions(activity, permissionArray, requestCode);
    }
  }

  public static void requestDangerousPermissionsFromOptions(Activity activity, PermissionOptions permissionOptions, int requestCode) {
    requestDangerousPermission(activity, permissionOptions.getPermissions(), permissionOptions.isShowLandingPage(), requestCode, permissionOptions.getPermissionListener());
  }

  /**
   * Special Permission 확인 메서드
   * Special Permission 타입의 권한이 존재한다면, 권한 체크를 진행하고 미 허용된 권한이 있다면, 권한 허용으로 이동 할 수 있도록 함.
   *
   * 확인이 끝난 Special Permission 타입의 권한은 permissions에서 삭제함.
   */
  public static boolean requestSpecialPermission(Activity activity, List<Permission> permissions, OnResetPermissionListListener onResetPermissionListListener) {
    // If everything is granted, the list is returned unchanged and the reset listener is not
    // called.
    if (isAllPermissionGranted(activity, permissions)) {
      return true;
    }

    List<Permission> removePermissions = new ArrayList<>();
    for (Permission permission : permissions) {
      String permissionStr = permission.getPermission();
      if (!permission.isSpecialPermission()) {
        continue;
      }

      SpecialPermission specialPermission = SpecialPermission.getPermission(permissionStr);
      boolean support = isPermissionSupported(permissionStr);
      boolean granted = specialPermission.isGranted(activity);

      // The first supported special permission that is not granted opens its settings screen and
      // ends the scan. The list is left untouched, and later special entries go unchecked until
      // the next call.
      if (support && !granted) {
        final SettingGuideToastOptions settingGuideToastOptions =
            new SettingGuideToastOptions.Builder()
                .setScrollMode(specialPermission.isScrollModeGuide())
                .build();

        PermissionGuide.openPermissionSetting(activity, settingGuideToastOptions, specialPermission.getIntent(activity));

        return false;
      }

      // Special permissions that are granted or unsupported here are collected for removal. Plain
      // permissions stay in the list.
      removePermissions.add(permission);
    }

    // The caller's list is changed in place, so it must be mutable. The same list object is then
    // handed to the listener.
    permissions.removeAll(removePermissions);
    onResetPermissionListListener.setPermissions(permissions);

    return true;
  }

  public static boolean requestSpecialPermissionsFromOptions(Activity activity, final PermissionOptions permissionOptions) {
    return requestSpecialPermission(activity, permissionOptions.getPermissions(), new OnResetPermissionListListener() {
      @Override
      public void setPermissions(List<Permission> permissions) {
        // Writes the filtered list back so the later plain-permission request sees only
        // non-special entries.
        permissionOptions.setPermissions(permissions);
      }
    });
  }

  /**
   * setPermissions : Special Permission 타입의 permissionOptions.getPermissions()의 값을 setPermissions.
   */
  public interface OnResetPermissionListListener {
    void setPermissions(List<Permission> permissions);
  }

  public static List<Permission> getNotGrantedPermission(Activity activity, List<Permission> permissions) {
    List<Permission> permissionList = new ArrayList<>();

    // Null or empty input gives a new empty list, never null.
    if (null == permissions || permissions.isEmpty()) {
      return permissionList;
    }

    for (Permission permission : permissions) {
      String permissionStr = permission.getPermission();
      boolean support = isPermissionSupported(permissionStr);

      // Special permissions are checked through SpecialPermission.isGranted. Plain ones go through
      // hasSelfPermission. In both cases an unsupported permission is never listed.
      if (permission.isSpecialPermission()) {
        SpecialPermission specialPermission = SpecialPermission.getPermission(permissionStr);
        boolean granted = specialPermission.isGranted(activity);

        if (support && !granted) {
          permissionList.add(permission);
        }
      } else {
        boolean missing = !hasSelfPermission(activity, permissionStr);

        if (support && missing) {
          permissionList.add(permission);
        }
      }
    }

    return permissionList;
  }

  public static List<Function> getNotGrantedFunctions(Activity activity, List<Function> functions) {
    List<Function> functionList = new ArrayList<>();

    for (Function function : functions) {
      boolean granted = isAllPermissionGranted(activity, function.getPermissions());
      // The preference defaults to false. A function whose flag was never stored is therefore
      // reported as not granted even when all its permissions are held.
      boolean enabled = isEnableFunctionSetting(function.getKeyPreference());

      if (!granted || !enabled) {
        functionList.add(function);
      }
    }

    return functionList;
  }

  /**
   * Uses the same rule as getNotGrantedFunctions but stops at the first failing function. An empty
   * list gives true.
   */
  public static boolean isAllFunctionGranted(Activity activity, List<Function> functions) {
    for (Function function : functions) {
      boolean granted = isAllPermissionGranted(activity, function.getPermissions());
      boolean enabled = isEnableFunctionSetting(function.getKeyPreference());

      if (!granted || !enabled) {
        return false;
      }
    }

    return true;
  }

  /**
   * 각 perission 의 사용 가능한 버전을 판지하여 app에 허용된 권한 여부 체크
   */
  public static boolean isAllPermissionGranted(Activity activity, List<Permission> permissions) {
    // No permissions means nothing to miss, so the check passes.
    if (null == permissions || permissions.isEmpty()) {
      return true;
    }

    for(Permission permission : permissions) {
      String permissionStr = permission.getPermission();
      boolean support = isPermissionSupported(permissionStr);

      if (permission.isSpecialPermission()) {
        boolean granted = SpecialPermission.getPermission(permissionStr).isGranted(activity);

        if (support && !granted) {
          return false;
        }
      } else {
        // A supported missing permission fails the whole check.
        boolean missing = !PermissionUtils.hasSelfPermission(activity, permissionStr);

        if (support && missing) {
          return false;
        }
      }
    }

    return true;
  }

  public static boolean isEnableFunctionSetting(String key) {
    boolean isEnabled;

    // A failure reading preferences is printed and treated as disabled.
    try {
      isEnabled = PermissionPrefManager.getBoolean(key, false);
    } catch (Exception e) {
      isEnabled = false;
      e.printStackTrace();
    }

    return isEnabled;
  }

  public static void setEnableFunctionSetting(String key, boolean isEnabled) {
    try {
      // A failed write is only printed, so the flag may silently keep its old value.
      PermissionPrefManager.putBoolean(key, isEnabled);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 사용자가 permission 요청에 대해 거절 시도 했을 경우 rationale 필요 여부 반환 메소드
   */
  public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
    // Returns true as soon as any permission wants a rationale. An empty argument list gives
    // false.
    for (String permission : permissions) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Same rule as the String overload, applied to each Permission's name.
   */
  public static boolean shouldShowRequestPermissionRationale(Activity activity, List<Permission> permissions) {
    for (Permission permission : permissions) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermission())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Fragment variant: the Fragment's own rationale check is applied to each permission.
   */
  public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
    for (String permission : permissions) {
      if (fragment.shouldShowRequestPermissionRationale(permission)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Param 값이 모두 Permission Granted 여부를 판단하는 메소드
   */
  public static boolean verifyPermissions(int... grantResults) {
    // An empty result array, as delivered for an interrupted request, counts as not granted.
    if (grantResults.length == 0) {
      return false;
    }

    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }

    return true;
  }

  /**
   * 모든 권한이 허용된 상태라면 onAllow 호출
   */
  public static void onResume(Activity activity, List<Permission> permissions, PermissionListener permissionListener) {
    // Nothing is reported when permissions are still missing. This call only signals success,
    // never denial.
    if (isAllPermissionGranted(activity, permissions)) {
      permissionListener.onAllow();
    }
  }

  /**
   * 랜딩 페이지 show 하기 위한 메소드
   */
  public static LandingPageDialog showLandingPageDialog(Activity activity, PermissionOptions permissionOptions) {
    // Returns null whenever no dialog is shown, either because options are missing or because
    // everything is already granted. Callers must check for null.
    if (null == permissionOptions) {
      return null;
    }

    PermissionListener permissionListener = permissionOptions.getPermissionListener();
    // 모두 허용된 상태라면 종료.
    if (permissionOptions.getPermissionType() == PermissionType.NORMAL) {
      if (isAllPermissionGranted(activity, permissionOptions.getPermissions())) {
        permissionListener.onAllow();
        return null;
      }
    } else {
      // Feature의 모든 Permission이 허용된 상태가 아닌 경우만 표시
      List<Function> notGrantedFuncions = getNotGrantedFunctions(activity, permissionOptions.getFunctions());
      if (notGrantedFuncions.isEmpty()) {
        permissionListener.onAllow();

        return null;
      }
    }

    LandingPageDialog landingPageDialog = new LandingPageDialog(activity, permissionOptions);
    landingPageDialog.show();

    return landingPageDialog;
  }

  /**
   * 앱 설정 화면 진입 메소드
   */
  public static void startInstalledAppSettings(Context context) {
    if (context == null) {
      return;
    }

    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    // The "package:" URI selects this app's own details page.
    intent.setData(Uri.parse("package:" + context.getPackageName()));
    // NEW_TASK is required to start an activity from a non-Activity Context. Together with
    // CLEAR_TASK it makes settings start in a fresh task.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

    context.startActivity(intent);
  }

  public static void startInstalledAppSettings(Activity activity, int requestCode) {
    if (activity == null) {
      return;
    }

    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.setData(Uri.parse("package:" + activity.getPackageName()));
    // NEW_TASK and CLEAR_TASK are left out here. Android cancels a result request at once when the
    // activity is launched into a new task, so they would break startActivityForResult.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

    activity.startActivityForResult(intent, requestCode);
  }
}
