package b6;

import java.util.Map;

/** A view model component: view model class name to the provider building it. */
public interface e_2 {
   Map getHiltViewModelMap();
}
