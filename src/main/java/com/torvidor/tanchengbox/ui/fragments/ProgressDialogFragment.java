/*
 * Shows a dialog with a progress bar while UpdateUtils downloads an APK from the URL in the
 * fragment's arguments to external storage. Progress is shown on the bar as a percentage; on
 * completion the file is installed only if its package name and signing certificates match this
 * app's, and is deleted otherwise. When the view is destroyed, UpdateUtils is told through
 * setDestroy before the views are unbound.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.utils.UpdateUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class ProgressDialogFragment extends DialogFragment {

    ContentLoadingProgressBar mProgressBar;

    /**
     * Argument key for the download URL; the caller must set arguments, since onCreateView calls
     * getArguments() without a null check.
     */
    public static final String URL = "url";
    private UpdateUtils updateUtils;

    /**
     * Constant true handed to UpdateUtils.setDestroy in onDestroyView.
     */
    private final boolean isDestroy=true;
    public ProgressDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog title bar; a window feature must be requested before the dialog's
        // content is set, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_progress_dialog, container, false);
        ButterKnife.bind(this, view);
        String url = getArguments().getString(URL);
        updateUtils = new UpdateUtils(getActivity());
        try {
            updateUtils.downloadApk(url, Environment.getExternalStorageDirectory().getAbsolutePath(), new UpdateUtils.ResultCallback() {
                @Override
                public void onError(Request request, IOException e) {

                }

                @Override
                public void onResponse(String response) {
                    // The response is taken as the path of the downloaded file.
                    File file = new File(response);
                    if (isSignedLikeThisApp(file)) {
                        updateUtils.installApk(file);
                    } else {
                        file.delete();
                    }
                }
            });
            updateUtils.setProgressListener(new UpdateUtils.ProgressListener() {
                @Override
                public void onProgress(long total, long current) {
                    // Percent of bytes received, e.g. 2,500,000 of 10,000,000 gives 25;
                    // multiplying before dividing keeps integer division from truncating to 0.
                    int progress = (int) (current * 100 / total);
                    mProgressBar.setProgress(progress);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Returns true only when the archive parses, carries signatures, declares this app's package
     * name, and its signature array equals the installed app's element by element in order; a
     * detached fragment or any lookup failure returns false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        if (getActivity() == null) {
            return false;
        }
        PackageManager pm = getActivity().getPackageManager();
        String packageName = getActivity().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageName.equals(archive.packageName)
                    && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        updateUtils.setDestroy(isDestroy);
        ButterKnife.unbind(this);
    }

}
