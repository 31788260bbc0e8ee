/*
 * Registers the app's generated mapper so layout ids resolve to the app's own binding classes.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil builds with `new DataBinderMapperImpl()`; it holds the
 * app's mapper, which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dramevik.paotui.DataBinderMapperImpl());
  }
}
