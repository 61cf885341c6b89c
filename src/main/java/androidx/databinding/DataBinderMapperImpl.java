package androidx.databinding;

/**
 * The data-binding compiler writes this class into the app; DataBindingUtil creates it by this
 * exact name. It joins the app's mapper (which adds the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telnevan.android.daily.DataBinderMapperImpl());
    }
}
