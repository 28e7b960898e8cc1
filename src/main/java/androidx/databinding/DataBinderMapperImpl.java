package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: it knows the app's own layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sylarix.DataBinderMapperImpl());
    }
}
