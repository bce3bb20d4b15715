package app.billing

import f.e.a.a.b
import f.e.a.a.t_2

object NoOpBillingListener : b {
    override fun a(result: t_2) {}
}
