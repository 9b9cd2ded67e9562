package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads: the app module's mapper
 * (com.qualetec.mineza.launcher) and, through it, the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qualetec.mineza.launcher.DataBinderMapperImpl());
    }
}
