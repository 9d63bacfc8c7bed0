/*
 * Clears cached data on tap. It empties the folder at ProjectApplication.cachePath and clears
 * CacheUtils, then re-measures the folder to refresh the owner's cacheSizeView. Finally it clears
 * CacheUtils again and DataUtils.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.cache.DataUtils;
import com.pridato.main.layout.FileUtils;
import com.pridato.niunaiand.ProjectApplication;

import java.io.File;
import java.io.IOException;

class ClearCacheListener implements View.OnClickListener {

    final SettingsFragment owner;

    ClearCacheListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // An IOException from the delete or first clear skips everything below, including the
            // label refresh.
            FileUtils.deleteFolder(ProjectApplication.cachePath, false);
            CacheUtils.clear(owner.getActivity());
            try {
                // Measuring after deletion makes the label show what remains. A failure here skips
                // the label update and the later CacheUtils and DataUtils clears.
                long cachesize = FileUtils.getFolderSize(new File(ProjectApplication.cachePath));
                owner.cacheSizeView.setText(FileUtils
                        .formatSize(cachesize));
                CacheUtils.clear(owner.getActivity());
                DataUtils.clear(owner.getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
