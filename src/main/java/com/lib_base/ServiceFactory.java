package com.lib_base;

import com.cyvitix.module.user.service.AccountService;
import com.lib_base.service.IAccountService;

/** Hands out the module services; the account service is the user module's AccountService. */
public class ServiceFactory {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
    private final IAccountService accountService = new AccountService();

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    public IAccountService getAccountService() {
        return accountService;
    }
}
