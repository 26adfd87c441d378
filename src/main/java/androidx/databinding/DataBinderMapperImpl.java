package androidx.databinding;

/**
 * What the Android build generates for an app with data binding: DataBindingUtil instantiates it
 * and it merges the app's mapper (which adds its libraries' mappers itself).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new mh.qiqu.cy.DataBinderMapperImpl());
    }
}
