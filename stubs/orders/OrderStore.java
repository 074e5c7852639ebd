// Stand-in for an ad SDK's order store (renamed orders.OrderStore) that its container shares. It holds no order.

package orders;

public final class OrderStore {
}
