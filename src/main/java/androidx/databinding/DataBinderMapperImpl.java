/*
 * Its constructor registers the app's own mapper, through which the merged mapper answers every
 * layout lookup.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; the data binding compiler would generate it. It hands each
 * layout to the app's mapper (and, through that, to the library mappers it names).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvoria.agristack.DataBinderMapperImpl());
  }
}
