/*
 * Three-callback listener bound to a ResideMenu; the first two callbacks branch on the menu's b()
 * result, and the third does nothing.
 */
package com.special.ResideMenu;

/**
 * 侧滑状态监听器
 */
class b implements com.a.a.b {
	final ResideMenu a;

	b(ResideMenu menu) {
		super();
		this.a = menu;
	}

	@Override
	public void a(com.a.a.a_2 animation) {
		if (a.b()) {
			ResideMenu.access$1600(a, a.g);
			// q_2 is optional; when it is null the callback is skipped.
			if (a.q_2 != null) {
				a.q_2.a();
			}
		}
	}

	@Override
	public void b(com.a.a.a_2 animation) {
		// When b() is true, i is switched on and given click listener B; otherwise i is switched
		// off, its listener is cleared, e and f go to a menu helper, and q_2's b() runs if q_2 is
		// set.
		if (a.b()) {
			a.i.a(true);
			a.i.setOnClickListener(a.B);
		} else {
			a.i.a(false);
			a.i.setOnClickListener(null);
			ResideMenu.access$1800(a, a.e);
			ResideMenu.access$1800(a, a.f);
			if (a.q_2 != null) {
				a.q_2.b();
			}
		}
	}

	@Override
	public void c(com.a.a.a_2 animation) {

	}

}
