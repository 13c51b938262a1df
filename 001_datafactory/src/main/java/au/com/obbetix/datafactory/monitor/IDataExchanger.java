package au.com.obbetix.datafactory.monitor;

/**
 * Data shared between the processes that a {@link StatusMonitor} watches.
 */
public interface IDataExchanger {
}
