// Stand-in for the application client.CommandLineApp, whose library this project models; the
// application itself is not part of this project. Library only allocates it.
package client;

/**
 * Stand-in for the modelled application.
 */
public class CommandLineApp {
}
