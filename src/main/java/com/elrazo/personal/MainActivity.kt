/*
 * On startup the activity sets a fixed user id, copies a database through StreamEmpowerFileUtils,
 * then asks for camera, storage and phone-state permissions, in that order inside init. The
 * permission outcome arrives later through an observer bound to this activity's lifecycle, and
 * only refusals produce a toast.
 */
package com.elrazo.personal

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import com.elrazo.base.BaseVmActivity
import com.elrazo.common.ToastUtils
import com.elrazo.utils.StreamEmpowerFileUtils
import com.elrazo.utils.UserIdUtils
import java.io.IOException

class MainActivity : BaseVmActivity() {

    @SuppressLint("CheckResult")
    fun requestCameraPermissions() {
        val permission = LivePermissions(this)
        permission.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        ).observe(
            this,
            Observer {
                // Grant needs no action, while Rationale and Deny each show their own toast asking
                // the user to enable the permissions and retry.
                when (it) {
                    is PermissionResult.Grant -> {
                        // 已授权，无需处理
                    }
                    is PermissionResult.Rationale -> {
                        ToastUtils.showToast(
                            this,
                            "您未同意相机及存储权限,请打开后重试"
                        )
                    }
                    is PermissionResult.Deny -> {
                        ToastUtils.showToast(
                            this,
                            "您已经禁用相机及存储权限,请打开后重试"
                        )
                    }
                }
            }
        )
    }

    override fun getLayoutId(): Int? {
        return R.layout.personal_activity_main;
    }

    override fun init(savedInstanceState: Bundle?) {
        UserIdUtils.setUserId("947C5EC227912874BCB9")
        // An IOException from the copy is only logged, so the permission request still runs after
        // a failed copy.
        try {
            StreamEmpowerFileUtils.copyDataBase(this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        requestCameraPermissions()
    }
}
