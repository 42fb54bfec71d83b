package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name (its static field sMapper). The data-binding compiler writes it in a
 * Gradle build; here it is written by hand: it merges the app's mapper with the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.config.AppDataBinderMapper());
  }
}
