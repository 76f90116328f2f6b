package androidx.databinding;

/**
 * Created by DataBindingUtil on first use; it asks the app's mapper (and, through it, the adapters
 * library's) for the binding class of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; the adapters library's mapper comes from its
    // collectDependencies.
    addMapper(new id.siap.ppdb.DataBinderMapperImpl());
  }
}
