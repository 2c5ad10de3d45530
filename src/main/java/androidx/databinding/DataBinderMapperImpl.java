/*
 * Registers the app module's binding mapper with the merged mapper, which then resolves that
 * module's layouts through it.
 */
package androidx.databinding;

/**
 * The app's root binding mapper, as the data binding compiler generates it: the app module's
 * mapper, which lists every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrazo.quicksign.DataBinderMapperImpl());
  }
}
