package androidx.databinding;

/**
 * The app-level mapper the databinding compiler generates in a Gradle build: DataBindingUtil loads
 * it by this name and it hands over to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bririvik.hpremote.DataBinderMapperImpl());
    }
}
