package au.com.obbetix.datafactory.data;

import java.io.Serializable;

/**
 * A record sent to a repository.
 */
public interface IDataRecord extends Serializable {
}
