package com.sollalor.flash_alert.utilities;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * The torch of the first camera that has a flash, through camera2's CameraManager. init finds the
 * camera, turnOnFlash and turnOffFlash set its torch mode, and release lets go of it.
 */
public class YadavCameraManager {
    public static YadavCameraManager instance;
    private CameraManager cameraManager;
    private String cameraId;

    public static YadavCameraManager getInstance() {
        if (instance == null) {
            instance = new YadavCameraManager();
        }
        return instance;
    }

    public void init(Context context) throws CameraAccessException {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        for (String id : cameraManager.getCameraIdList()) {
            Boolean flash = cameraManager.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(flash)) {
                cameraId = id;
                return;
            }
        }
    }

    public void turnOnFlash() throws CameraAccessException {
        setTorch(true);
    }

    public void turnOffFlash() throws CameraAccessException {
        setTorch(false);
    }

    private void setTorch(boolean on) throws CameraAccessException {
        // Before init, or on a device with no flash, there is no torch to set.
        if (cameraManager != null && cameraId != null) {
            cameraManager.setTorchMode(cameraId, on);
        }
    }

    public void release() {
        cameraManager = null;
        cameraId = null;
    }
}
