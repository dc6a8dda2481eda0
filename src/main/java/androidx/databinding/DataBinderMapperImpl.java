package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name, as a data-binding build generates it:
 * it merges the app module's mapper, which brings in its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sky.leaf.mall.DataBinderMapperImpl());
    }
}
