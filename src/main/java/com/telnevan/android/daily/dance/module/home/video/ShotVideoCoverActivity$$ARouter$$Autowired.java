/*
 * Fills a ShotVideoCoverActivity from its intent extras, reading video_path and video_orientation.
 * A field keeps its current value when there are no extras or the key is absent.
 */
package com.telnevan.android.daily.dance.module.home.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class ShotVideoCoverActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The serialization service is looked up on each inject call.
        serializationService = Router.getInstance().navigation(SerializationService.class);
        ShotVideoCoverActivity substitute = (ShotVideoCoverActivity)target;
        // For example, extras without video_path leave videoPath as it was, which is null if
        // nothing set it.
        substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("video_path", substitute.videoPath);
        substitute.videoOrientation = substitute.getIntent().getExtras() == null ? substitute.videoOrientation : substitute.getIntent().getExtras().getString("video_orientation", substitute.videoOrientation);
    }
}
