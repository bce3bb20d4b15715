/*
 * Registers the app's own mapper when constructed, so the merged parent answers binding lookups
 * from every mapper it holds.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app's mapper (whose dependencies bring
 * in the data-binding adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrito.livesports.tv.DataBinderMapperImpl());
    }
}
