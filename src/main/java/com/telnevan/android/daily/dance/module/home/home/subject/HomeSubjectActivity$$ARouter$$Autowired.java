/*
 * Injects the routed HomeSubjectActivity's category by casting the intent's serializable extra
 * "cate_info" to CategoryEntity.Category.
 */
package com.telnevan.android.daily.dance.module.home.home.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.telnevan.android.daily.dance.entity.CategoryEntity;

import router.Router;

public class HomeSubjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    HomeSubjectActivity substitute = (HomeSubjectActivity)target;
    // A missing extra casts to null, so the activity must handle a null category.
    substitute.category = (CategoryEntity.Category) substitute.getIntent().getSerializableExtra("cate_info");
  }
}
