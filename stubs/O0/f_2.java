// Stand-in for DataSource (Coil).
package O0;

public enum f_2 {
   MEMORY_CACHE, MEMORY, DISK, NETWORK
}
