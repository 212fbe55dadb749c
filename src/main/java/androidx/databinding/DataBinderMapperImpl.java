package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data-binding compiler would generate it;
 * it hands every lookup to the app's own com.quanelia.brashout.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quanelia.brashout.DataBinderMapperImpl());
    }
}
