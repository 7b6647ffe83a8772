/*
 * Screen without its own layout that asks for storage permissions, opens a system image chooser,
 * resolves the chosen content URI to a file path and passes the path on. The steps run in order:
 * the permission request in onCreate, the gallery launch on a full grant, the result under request
 * code 100, path resolution through PickiT, then handleSelectedPath. If the starting intent
 * carries an "item" extra, the path is returned as that item's value. Otherwise
 * PhotoPreviewActivity opens with the path and any "clazz" extra. Denials, a cancelled pick and a
 * failed path lookup all finish the activity.
 */
package com.dorrirel.watermark.ac;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.plata.base.base.AbsBaseActivity;
import com.dorrirel.watermark.BuildConfig;
import com.dorrirel.watermark.bean.EditItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends AbsBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        requestStoragePermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used in openGallery. A cancelled chooser or a missing URI
        // ends the flow.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                pickFromUri(data.getData());
            } else {
                finish();
            }
        }
    }

    public final void requestStoragePermissions() {
        // Both permissions are asked for in one request.
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) { //不带“不再询问的”提示仅仅是将你拒绝了
                            // Only a permanent denial shows this dialog. A plain denial closes the
                            // activity, so the next visit asks again.
                            new MaterialAlertDialogBuilder(PhotoActivity.this).setMessage("需要您在设置中授予读写存储权限")
                                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                // Opens this app's details page in system settings
                                                // so the user can grant the permission there, then
                                                // finishes. If starting settings throws, the error
                                                // is only printed.
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri =
                                                        Uri.fromParts("package", BuildConfig.APPLICATION_ID, null);
                                                intent.setData(uri);
                                                startActivity(intent);
                                                finish();
                                            } catch (Throwable e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                                    .create()
                                    .show();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // A partial grant also finishes, so the gallery opens only when every
                        // requested permission is granted.
                        if (!allGranted) {
                            finish();
                            return;
                        }
                        //打开文件选择器
                        launchGallery(PhotoActivity.this);
                    }
                });
    }

    public static void launchGallery(PhotoActivity a) {
        a.openGallery();
    }

    public final void openGallery() {
        // GET_CONTENT with CATEGORY_OPENABLE asks for images whose URI can be opened as a stream.
        // The result returns to onActivityResult under code 100.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // If no app can handle the chooser, the error is only printed and the activity stays open
        // without a result.
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择图片"), 100);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void pickFromUri(Uri uri) {
        PickiT pickit = new PickiT(this, new PickiTCallbacks() {

            @Override
            public void c() {

            }

            @Override
            public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider,
                                                 boolean wasSuccessful, String reason) {
                // Only a successful resolution hands on the path; any other outcome closes the
                // activity, as a cancelled pick does.
                if (wasSuccessful) {
                    finishWithPath(PhotoActivity.this, path);
                } else {
                    finish();
                }
            }

            @Override
            public void b() {

            }

            @Override
            public void PickiTonProgressUpdate(int progress) {

            }

            @Override
            public void PickiTonMultipleCompleteListener(ArrayList<String> pathArray, boolean wereMultipleFiles,
                                                         String reason) {

            }
        }, this);
        pickit.i(false);
        // The outcome comes back through the callbacks above, where only the single-file
        // completion listener acts.
        pickit.getPath(uri, Build.VERSION.SDK_INT);
    }

    public static void finishWithPath(PhotoActivity a, String path) {
        a.handleSelectedPath(path);
    }

    public final void handleSelectedPath(String path) {
        // An "item" extra means the caller wants the path back as a result, so the item's value
        // becomes the file path.
        if (getIntent().hasExtra("item")) {
            Intent intent = new Intent();
            EditItem item = getIntent().getParcelableExtra("item");
            item.value = path;
            intent.putExtra("item", item);
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent(this, PhotoPreviewActivity.class);
            intent.putExtra("path", path);
            // The TouchFrameLayout class chosen in MainActivity's way dialog, if any, is passed on
            // to the preview.
            if (getIntent().hasExtra("clazz")) intent.putExtra("clazz", getIntent().getSerializableExtra("clazz"));
            startActivity(intent);
        }
        // Finishes in both branches, so back navigation skips this step.
        finish();
    }
}
