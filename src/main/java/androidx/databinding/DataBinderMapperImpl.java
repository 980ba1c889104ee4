package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's own layouts, then those of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelreza.DataBinderMapperImpl());
  }
}
